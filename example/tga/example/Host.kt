/*
 * Drives the mod without a running game. load scans the tga packages for @Mod and
 * @Mod.EventBusSubscriber classes, instantiates or registers them, and posts the registration and
 * setup events on the mod bus. start builds a server with three levels, posts the lifecycle events
 * and logs one player in on both sides. run hands a text line to act, which posts the matching
 * Forge event or command and prints the outcome; System.out is teed into a buffer so that text is
 * also returned. start must come before run, since act reads the lateinit player, and rejoin saves
 * state and feeds it back through start.
 */
package tga.example

import com.mojang.authlib.GameProfile
import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.brigadier.exceptions.CommandSyntaxException
import io.github.classgraph.ClassGraph
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Path
import java.nio.file.Paths
import java.util.UUID
import net.minecraft.client.Minecraft
import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.client.player.LocalPlayer
import net.minecraft.commands.CommandSourceStack
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.Registry
import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.Mob
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.entity.monster.Creeper
import net.minecraft.world.entity.projectile.Arrow
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.Level
import net.minecraft.world.level.biome.Biomes
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.storage.loot.LootContext
import net.minecraft.world.level.storage.loot.LootTables
import net.minecraft.util.RandomSource
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.EntityHitResult
import net.minecraft.world.phys.Vec3
import net.minecraft.data.DataGenerator
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.client.event.RegisterKeyMappingsEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent
import net.minecraftforge.data.event.GatherDataEvent
import net.minecraftforge.event.RegisterCommandsEvent
import net.minecraftforge.event.entity.ProjectileImpactEvent
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent
import net.minecraftforge.event.entity.living.LivingHurtEvent
import net.minecraftforge.event.entity.living.LivingSpawnEvent
import net.minecraftforge.event.entity.player.CriticalHitEvent
import net.minecraftforge.event.entity.player.FillBucketEvent
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.event.entity.player.PlayerInteractEvent
import net.minecraftforge.event.level.BlockEvent
import net.minecraftforge.event.level.LevelEvent
import net.minecraftforge.event.server.ServerAboutToStartEvent
import net.minecraftforge.event.server.ServerStartedEvent
import net.minecraftforge.event.server.ServerStartingEvent
import net.minecraftforge.event.server.ServerStoppingEvent
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import net.minecraftforge.fml.loading.FMLPaths
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegisterEvent
import net.minecraftforge.registries.RegistryManager
import net.minecraftforge.server.ServerLifecycleHooks
import tga.progression.client.gui.AddAttributeButton
import tga.progression.common.capability.adept.attribute.AttributeType

/** The host's part: what Forge and Minecraft do to load and run the mod, and nothing of the mod's logic. */
object Host {
    /**
     * Set before any loading work, so the load calls made by every start, and so by rejoin, return
     * at once and never post the registration events twice.
     */
    private var loaded = false
    /**
     * Replaced by each start; reading it before the first start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: MinecraftServer
    /**
     * Start and respawn each put a new object here, so a reference kept from earlier points at a
     * player that is no longer current.
     */
    lateinit var player: ServerPlayer
    /**
     * The UUID is derived from fixed name bytes, so every login, respawn and restart uses the same
     * identity; the tests address it by the name Dev.
     */
    private val profile = GameProfile(UUID.nameUUIDFromBytes("Dev".toByteArray()), "Dev")
    /**
     * Holds the last spawned mob of each kind; mob() falls back to a fresh entity that is not
     * stored, so lines against an unspawned kind hit a new mob each time.
     */
    private val mobs = HashMap<String, LivingEntity>()
    /**
     * Rebuilt by each start, so chest rolls from the tables of the current server.
     */
    private var lootTables = LootTables()
    private val minecraft get() = Minecraft.getInstance()
    val keyMappings = RegisterKeyMappingsEvent()

    /** Loads the mod as Forge does: the @Mod class, its subscribers, registration, capabilities, setup, key mappings. */
    fun load(gameDir: Path = Paths.get("run")) {
        if (loaded) return
        loaded = true
        // Game paths are fixed first, as an absolute path; the default is a run folder under the
        // working directory.
        FMLPaths.loadAbsolutePaths(gameDir.toAbsolutePath())
        Minecraft()
        val modBus = FMLJavaModLoadingContext.get().modEventBus
        ClassGraph().enableAnnotationInfo().acceptPackages("tga").scan().use { scan ->
            scan.getClassesWithAnnotation(Mod::class.java).forEach { it.loadClass().getDeclaredConstructor().newInstance() }
            scan.getClassesWithAnnotation(Mod.EventBusSubscriber::class.java).forEach {
                val cls = it.loadClass()
                // MOD in the annotation selects the mod bus; any other value selects the main
                // Forge bus.
                val bus = cls.getAnnotation(Mod.EventBusSubscriber::class.java).bus
                (if (bus == Mod.EventBusSubscriber.Bus.MOD) modBus else MinecraftForge.EVENT_BUS).register(cls)
            }
        }
        // toList snapshots the registry keys and one RegisterEvent is posted per key, then
        // capabilities, common setup, client setup and key mappings follow in that order.
        RegistryManager.ACTIVE.registryKeys.toList().forEach { modBus.post(RegisterEvent(it)) }
        modBus.post(RegisterCapabilitiesEvent())
        modBus.post(FMLCommonSetupEvent())
        modBus.post(FMLClientSetupEvent())
        modBus.post(keyMappings)
    }

    /** Starts the integrated server with its three levels (loaded from a save, if any) and logs the player in on both sides. */
    fun start(saved: Pair<CompoundTag, Map<ResourceKey<Level>, CompoundTag>>? = null) {
        load()
        server = MinecraftServer()
        // Published as the current server, so ServerLifecycleHooks lookups such as
        // CoreServerUtils.getPlayer see this server and its player list.
        ServerLifecycleHooks.setCurrentServer(server)
        MinecraftForge.EVENT_BUS.post(ServerAboutToStartEvent(server))
        for (key in listOf(Level.OVERWORLD, Level.NETHER, Level.END)) {
            val level = ServerLevel(server, key)
            // A level with no saved tag starts without loaded data; its Load event is posted
            // either way.
            saved?.second?.get(key)?.let { level.load(it) }
            MinecraftForge.EVENT_BUS.post(LevelEvent.Load(level))
        }
        // Posted once per server, so each new one, including the server that rejoin makes, builds
        // its command tree again.
        MinecraftForge.EVENT_BUS.post(RegisterCommandsEvent(server.commands.dispatcher))
        MinecraftForge.EVENT_BUS.post(ServerStartingEvent(server))
        MinecraftForge.EVENT_BUS.post(ServerStartedEvent(server))
        // Saved data is loaded before login, so the logged-in event already sees the restored
        // player.
        login(ServerPlayer(server, server.overworld(), profile).also { p -> saved?.first?.let { p.load(it) } })
        // Set after loading, so any saved position is replaced by the centre of block 0, 64, 0.
        player.setPos(0.5, 64.0, 0.5)
        // Spawned mobs and loot tables do not survive a restart.
        mobs.clear()
        lootTables = LootTables()
    }

    /**
     * The client gets a LocalPlayer with the same profile in a client level of the player's
     * dimension, and any screen is closed; the logged-in event is posted last, once both sides
     * exist.
     */
    private fun login(newPlayer: ServerPlayer) {
        player = newPlayer
        server.playerList.add(player)
        minecraft.setScreen(null)
        minecraft.setPlayer(LocalPlayer(minecraft, ClientLevel(player.level.dimension()), profile))
        MinecraftForge.EVENT_BUS.post(PlayerEvent.PlayerLoggedInEvent(player))
    }

    /** Runs one line and returns what it printed (it is printed too). */
    fun run(line: String): String {
        val original = System.out
        val buffer = ByteArrayOutputStream()
        // Autoflush is on, so each println passes through TeeStream to the console and the buffer
        // alike.
        System.setOut(PrintStream(TeeStream(original, buffer), true))
        try {
            // An empty line splits into one empty word, which matches no case and prints unknown
            // line.
            act(line.trim().split(Regex("\\s+")), line.trim())
        } catch (e: CommandSyntaxException) {
            // Brigadier parse and execution errors from slash lines become [error] lines.
            println("[error] ${e.message}")
        } catch (e: IllegalArgumentException) {
            // NumberFormatException is an IllegalArgumentException, so spawn creeper a 2 3 prints
            // an [error] line instead of escaping.
            println("[error] ${e.message}")
        } catch (e: IndexOutOfBoundsException) {
            // A line with too few words fails on a list index, e.g. spawn creeper 1 2 reads a
            // missing fourth number.
            println("[error] missing argument in: $line")
        } finally {
            // Restored even when an exception that none of the catches handle leaves act.
            System.setOut(original)
        }
        return buffer.toString()
    }

    /**
     * Cases are tried top to bottom: slash lines first, and key 256 closes a screen only when one
     * is open, otherwise it falls through to the generic key case.
     */
    private fun act(w: List<String>, line: String) {
        // Read once per line, so flow, biome, time and weather act on the level the player was in
        // when the line began.
        val level = player.getLevel()
        // Reads three integer words from index i as x, y, z; break and set pass 2, bucket and flow
        // pass 1.
        fun pos(i: Int) = BlockPos(w[i].toInt(), w[i + 1].toInt(), w[i + 2].toInt())
        when {
            // Everything after the slash runs with the player as source at permission level 4.
            line.startsWith("/") -> server.commands.dispatcher.execute(line.substring(1), CommandSourceStack(player, 4))
            w[0] == "key" && w[1] == "256" && minecraft.screen != null -> minecraft.setScreen(null).also { println("[screen] closed") }
            // Posts a press (GLFW action 1) of the given key code with scan code 0 and no
            // modifiers; no release follows.
            w[0] == "key" -> MinecraftForge.EVENT_BUS.post(InputEvent.Key(w[1].toInt(), 0, 1, 0))
            // render returns Unit, so the fallback prints only when no screen is open.
            w[0] == "screen" -> minecraft.screen?.render(PoseStack(), 0, 0, 0f) ?: println("no screen is open")
            w[0] == "click" -> click(w[1])
            w[0] == "kill" -> kill(mob(w[1]))
            w[0] == "attack" -> attack(mob(w[1]))
            w[0] == "shoot" -> shoot(mob(w[1]))
            w[0] == "hurt" -> hurt(mob(w[1]))
            w[0] == "spawn" -> spawn(w[1], w[2].toDouble(), w[3].toDouble(), w[4].toDouble())
            w[0] == "eat" -> eat(item(w[1]) ?: return)
            w[0] == "use" -> use(item(w[1]) ?: return)
            // Only an exact sixth word silk enchants the tool.
            w[0] == "break" -> breakBlock(block(w[1]) ?: return, pos(2), w.getOrNull(5) == "silk")
            w[0] == "bucket" -> bucket(pos(1))
            w[0] == "flow" -> {
                val event = BlockEvent.CreateFluidSourceEvent(level, pos(1), Blocks.WATER.defaultBlockState())
                MinecraftForge.EVENT_BUS.post(event)
                // Only an explicit DENY counts as denied; DEFAULT and ALLOW both print allowed.
                println("[flow] new water source ${if (event.result == Event.Result.DENY) "denied" else "allowed"}")
            }
            w[0] == "set" -> setBlock(block(w[1]) ?: return, pos(2))
            w[0] == "biome" -> level.setBiome(Biomes.byName(w[1]) ?: return println("unknown biome ${w[1]}"))
            // Only night selects 18000; any other word sets 1000.
            w[0] == "time" -> level.setDayTime(if (w[1] == "night") 18000L else 1000L)
            w[0] == "weather" -> {
                // clear gives rain 0 and thunder 0, thunder gives 1 and 1, any other word rain 1
                // with thunder 0.
                level.setRainLevel(if (w[1] == "clear") 0f else 1f)
                level.setThunderLevel(if (w[1] == "thunder") 1f else 0f)
            }
            w[0] == "dim" -> dim(w[1])
            // Each roll uses a fresh random source, so repeated chest lines can differ; empty
            // stacks are dropped before printing.
            w[0] == "chest" -> lootTables.get(ResourceLocation(w[1])).getRandomItems(LootContext(lootTables, RandomSource.create()))
                .filter { !it.isEmpty }.forEach { println("[loot] ${ForgeRegistries.ITEMS.getKey(it.item)} x${it.count}") }
            w[0] == "respawn" -> respawn()
            w[0] == "rejoin" -> rejoin()
            else -> println("unknown line: $line")
        }
    }

    /**
     * Buttons are matched by position: the i-th AddAttributeButton among the screen's children
     * belongs to the i-th attribute once LUCK is left out. For luck or an unknown name indexOf
     * gives -1, getOrNull gives null, and the no button message prints; a button is pressed only
     * when its f_93624_ is true.
     */
    private fun click(name: String) {
        val type = AttributeType.fromString(name)
        val buttons = minecraft.screen?.children()?.filterIsInstance<AddAttributeButton>().orEmpty()
        val index = AttributeType.asList().filter { it != AttributeType.LUCK }.indexOf(type)
        val button = buttons.getOrNull(index)?.takeIf { it.f_93624_ }
        if (type == null || button == null) return println("no \"+\" button for $name")
        button.onPress()
    }

    private fun mob(kind: String): LivingEntity = mobs[kind] ?: create(kind)

    /**
     * Only skeleton and creeper are known; other kinds throw, and run prints that as an [error]
     * line. The entity is created in the player's level but not added to it.
     */
    private fun create(kind: String): Mob {
        val type = when (kind) {
            "skeleton" -> EntityType.SKELETON
            "creeper" -> EntityType.CREEPER
            else -> throw IllegalArgumentException("unknown mob $kind")
        }
        return type.create(player.getLevel())!!
    }

    /**
     * A later spawn of a kind replaces the stored one; health and damage are printed after
     * SpecialSpawn, so changes made by its subscribers show.
     */
    private fun spawn(kind: String, x: Double, y: Double, z: Double) {
        val mob = create(kind)
        mob.setPos(x, y, z)
        MinecraftForge.EVENT_BUS.post(LivingSpawnEvent.SpecialSpawn(mob, player.getLevel(), x, y, z))
        mobs[kind] = mob
        println("[spawn] ${mob.displayName.string}: max health ${mob.maxHealth}, attack damage ${mob.getAttributeValue(Attributes.ATTACK_DAMAGE)}")
    }

    /**
     * The death event is posted without a cancellation check; values.remove drops the first entry
     * holding this mob and does nothing for an unstored one.
     */
    private fun kill(mob: LivingEntity) {
        MinecraftForge.EVENT_BUS.post(LivingDeathEvent(mob, DamageSource.playerAttack(player)))
        mobs.values.remove(mob)
        println("[kill] ${mob.displayName.string}")
    }

    /**
     * The crit event starts with modifier 1.5 and no vanilla critical, and only ALLOW applies the
     * modifier: with attack damage 2.0 and the modifier left at 1.5, the hurt event starts at 3.0,
     * tagged critical.
     */
    private fun attack(mob: LivingEntity) {
        val crit = CriticalHitEvent(player, mob, 1.5f, false)
        MinecraftForge.EVENT_BUS.post(crit)
        val critical = crit.result == Event.Result.ALLOW
        val damage = player.getAttributeValue(Attributes.ATTACK_DAMAGE).toFloat() * (if (critical) crit.damageModifier else 1f)
        damage(mob, DamageSource.playerAttack(player), damage, if (critical) " (critical)" else "")
    }

    /**
     * The arrow is never added to the level and no damage is applied, so the printed values show
     * only what impact subscribers changed.
     */
    private fun shoot(mob: LivingEntity) {
        val arrow = arrow(player)
        MinecraftForge.EVENT_BUS.post(ProjectileImpactEvent(arrow, EntityHitResult(mob)))
        println("[arrow] base damage ${arrow.baseDamage}, critical ${arrow.isCritArrow}")
    }

    /**
     * The mob attacks the player: a creeper counts as an explosion, any other kind as an arrow it
     * owns, for its attack damage attribute.
     */
    private fun hurt(mob: LivingEntity) {
        val source = if (mob is Creeper) DamageSource.explosion(mob)
        else DamageSource.arrow(arrow(mob), mob)
        damage(player, source, mob.getAttributeValue(Attributes.ATTACK_DAMAGE).toFloat(), "")
    }

    private fun arrow(owner: LivingEntity): Arrow = EntityType.ARROW.create(owner.level)!!.also { it.setOwner(owner) }

    /**
     * post returns true when a subscriber cancels, and then health is left alone; otherwise the
     * amount after subscribers is subtracted, and the vanilla health setter keeps the result
     * between 0 and max health.
     */
    private fun damage(victim: LivingEntity, source: DamageSource, amount: Float, note: String) {
        val event = LivingHurtEvent(victim, source, amount)
        if (MinecraftForge.EVENT_BUS.post(event)) return println("[damage] cancelled: ${victim.displayName.string} takes no damage")
        victim.health = victim.health - event.amount
        println("[damage] ${victim.displayName.string} takes ${event.amount}$note")
    }

    /**
     * AIR counts as not found just like null; null.also prints the message before yielding null.
     */
    private fun item(name: String) =
        ForgeRegistries.ITEMS.getValue(id(name)).takeIf { it != null && it != Items.AIR } ?: null.also { println("unknown item $name") }

    private fun block(name: String) =
        ForgeRegistries.BLOCKS.getValue(id(name)).takeIf { it != null && it != Blocks.AIR } ?: null.also { println("unknown block $name") }

    /**
     * Names without a colon try the tgaprogression namespace before the default one, taking the
     * first that the item or the block registry knows: dirt becomes tgaprogression:dirt only if
     * that is registered, else minecraft:dirt.
     */
    private fun id(name: String) = if (name.contains(':')) ResourceLocation(name)
        else listOf(ResourceLocation("tgaprogression", name), ResourceLocation(name)).firstOrNull {
            ForgeRegistries.ITEMS.containsKey(it) || ForgeRegistries.BLOCKS.containsKey(it)
        } ?: ResourceLocation(name)

    /**
     * Only the finish event is posted, for a one-item stack with zero duration and an empty
     * result; nothing leaves the inventory.
     */
    private fun eat(item: Item) {
        MinecraftForge.EVENT_BUS.post(LivingEntityUseItemEvent.Finish(player, ItemStack(item), 0, ItemStack(item, 0)))
        println("[eat] ${ForgeRegistries.ITEMS.getKey(item)}")
    }

    /**
     * The hand is read back after the event, so a subscriber that uses up the stack shows as
     * [hand] empty.
     */
    private fun use(item: Item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack(item))
        MinecraftForge.EVENT_BUS.post(PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))
        val hand = player.getItemInHand(InteractionHand.MAIN_HAND)
        println("[hand] ${if (hand.isEmpty) "empty" else ForgeRegistries.ITEMS.getKey(hand.item).toString()}")
    }

    /**
     * The block is placed first so the events find it, with flag 3 for neighbour updates and
     * client sync. BreakSpeed starts at 1.0, so newSpeed shows only what subscribers changed; a
     * cancelled BreakEvent leaves the block, otherwise it becomes air.
     */
    private fun breakBlock(block: Block, pos: BlockPos, silk: Boolean) {
        val level = player.getLevel()
        val state = block.defaultBlockState()
        level.setBlock(pos, state, 3)
        val tool = ItemStack(Items.IRON_INGOT)
        if (silk) tool.enchant(Enchantments.SILK_TOUCH, 1)
        player.setItemInHand(InteractionHand.MAIN_HAND, tool)
        val speed = PlayerEvent.BreakSpeed(player, state, 1f, pos)
        MinecraftForge.EVENT_BUS.post(speed)
        println("[break speed] ${speed.newSpeed}")
        if (MinecraftForge.EVENT_BUS.post(BlockEvent.BreakEvent(level, pos, state, player))) return println("[break] cancelled")
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3)
        println("[break] ${ForgeRegistries.BLOCKS.getKey(block)} at ${pos.x} ${pos.y} ${pos.z}")
    }

    /**
     * The empty bucket aims at the top face centre of pos; only cancellation is reported and the
     * level is unchanged.
     */
    private fun bucket(pos: BlockPos) {
        val level = player.getLevel()
        val target = BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)
        val event = FillBucketEvent(player, ItemStack(Items.BUCKET), level, target)
        val cancelled = MinecraftForge.EVENT_BUS.post(event)
        println("[bucket] ${if (cancelled) "cancelled" else "filled"}")
    }

    private fun setBlock(block: Block, pos: BlockPos) {
        val level = player.getLevel()
        val state = block.defaultBlockState()
        if (!state.canSurvive(level, pos)) return println("[set] ${ForgeRegistries.BLOCKS.getKey(block)} can't stay at ${pos.x} ${pos.y} ${pos.z}: refused")
        level.setBlock(pos, state, 3)
        println("[set] ${ForgeRegistries.BLOCKS.getKey(block)} placed at ${pos.x} ${pos.y} ${pos.z}")
    }

    /**
     * Any name but overworld gets a the_ prefix, so nether becomes the_nether; a name with no
     * level prints unknown level. Both the server player and the client player move.
     */
    private fun dim(name: String) {
        val key = ResourceKey.create(Registry.DIMENSION_REGISTRY, ResourceLocation(if (name == "overworld") name else "the_$name"))
        val level = server.getLevel(key) ?: return println("unknown level $name")
        player.setLevel(level)
        minecraft.player?.setLevel(ClientLevel(key))
        println("[dim] ${key.location()}")
    }

    /**
     * Clone is posted with wasDeath true before the new player joins the list, so subscribers see
     * both; the new player stays in the old level and the client player is not replaced.
     */
    private fun respawn() {
        val old = player
        old.invalidateCaps()
        val respawned = ServerPlayer(server, old.getLevel(), profile)
        MinecraftForge.EVENT_BUS.post(PlayerEvent.Clone(respawned, old, true))
        server.playerList.remove(old)
        server.playerList.add(respawned)
        player = respawned
        MinecraftForge.EVENT_BUS.post(PlayerEvent.PlayerRespawnEvent(respawned, false))
        println("[respawn] ${respawned.displayName.string}")
    }

    private fun rejoin() {
        MinecraftForge.EVENT_BUS.post(ServerStoppingEvent(server))
        // The save is built before start replaces player; start then loads it into a new server
        // and resets position, mobs and loot tables.
        start(player.saveWithoutId(CompoundTag()) to server.getAllLevels().associate { it.dimension() to it.save() })
        println("[rejoin] ${player.displayName.string}")
    }

    /** The data run: GatherDataEvent with a generator writing into the output folder. */
    fun runData(output: Path) {
        // Loads the mod but starts no server; run writes whatever the GatherDataEvent subscribers
        // added.
        load()
        val generator = DataGenerator(output)
        FMLJavaModLoadingContext.get().modEventBus.post(GatherDataEvent(generator, true, false))
        generator.run()
    }

    /**
     * Each byte goes to a and then to b; if a throws, b misses that write.
     */
    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(x: Int) { a.write(x); b.write(x) }
        override fun write(x: ByteArray, off: Int, len: Int) { a.write(x, off, len); b.write(x, off, len) }
    }
}
