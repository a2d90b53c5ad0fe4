// Stand-in for Minecraft's GameProfileArgument.
package net.minecraft.commands.arguments;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

import java.util.Collection;
import java.util.List;

public class GameProfileArgument implements ArgumentType<GameProfileArgument.Result> {
    public interface Result {
        Collection<GameProfile> getNames(CommandSourceStack source) throws CommandSyntaxException;
    }

    public static GameProfileArgument m_94584_() { return new GameProfileArgument(); }

    public static Collection<GameProfile> m_94590_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, Result.class).getNames(context.getSource());
    }

    /**
     * Only the name of one online player is read here; the real argument also takes entity
     * selectors.
     */
    public Result parse(StringReader reader) {
        String name = reader.readUnquotedString();
        return source -> {
            ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(name);
            if (player == null) throw new CommandSyntaxException("That player does not exist");
            return List.of(player.getGameProfile());
        };
    }
}
