/*
 * Shows a character panel for the local player. Setup in m_7856_ copies experience, level, unused
 * points, element, race, portrait and attribute totals from the player's adept capability into
 * fields. Each frame, the drawing path scales the stack, moves to the panel's top-left corner and
 * paints the background, portrait, attribute icons and text from those fields. When unused points
 * exist, setup also adds a "+" button for each attribute except LUCK. A click sends
 * PacketAddAttribute to the server and updates the local copy at once, so the shown values are a
 * snapshot that changes only through these clicks or a new setup.
 */
package tga.progression.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import tga.core.gui.ModdedScreen;
import tga.progression.Progression;
import tga.progression.common.capability.CapabilityRegistry;
import tga.progression.common.capability.adept.ElementType;
import tga.progression.common.capability.adept.attribute.AttributeType;
import tga.progression.common.network.PacketAddAttribute;
import tga.progression.common.network.ProgressionPacketHandler;

public class CharacterInfoScreen extends ModdedScreen {

    /**
     * The panel is 220 by 120, which is also the size drawBackgroundElements uses for the
     * background texture file.
     */
    public final int FULL_WIDTH = 220;
    public final int FULL_HEIGHT = 120;

    public static ResourceLocation background = new ResourceLocation("tgaprogression", "textures/gui/character_info.png");

    /**
     * Set in m_7856_ from the screen size; for a width of 400, guiLeft is 200 - 110 = 90 and
     * guiRight is 310.
     */
    public int guiLeft;

    public int guiTop;

    public int guiRight;

    int guiBottom;

    /**
     * Column bounds are relative to the panel's left edge: the first column spans 12 to 102 and
     * the second 134 to 210, and numbers are right-aligned against the End values.
     */
    int baseFirstColumnStart = 12;
    int baseFirstColumnEnd = baseFirstColumnStart + 90;

    int baseSecondColumnStart = baseFirstColumnEnd + 32;
    int baseSecondColumnEnd = baseSecondColumnStart + 76;

    int attributeStartY = 16;
    /**
     * Vertical step between text rows in drawBackgroundElements.
     */
    int attributeRowIncrement = 12;

    private int offsetFromScreenLeft;
    private int offsetFromScreenTop;

    private int experience = 0;

    private int level = 1;

    private int experienceMissing = 0;

    //TODO: Make this a variable
    private final String className = "Traveler";

    private String displayName = "";

    private String raceName = "Unknown";

    /**
     * Stays UNAWARE, like the other defaults below, unless the capability is found in m_7856_.
     */
    private ElementType elementType;

    private ResourceLocation portraitResource;

    /**
     * Filled only when the capability is present; drawAttributeIcon and the click handler read
     * from it.
     */
    private HashMap<AttributeType, Integer> attributeMap;
    /**
     * Keeps every created button so all of them can be hidden together when the last point is
     * spent.
     */
    private HashMap<AttributeType, AddAttributeButton> buttonMap;

    private int unusedAP;

    /**
     * Same defaults as the other constructor, but with an empty title.
     */
    public CharacterInfoScreen() {
        super(Component.m_237119_());
        attributeMap = new HashMap<>();
        buttonMap = new HashMap<>();
        elementType = ElementType.UNAWARE;
        portraitResource = GuiManager.INSTANCE.getPortraitDefaultResource();
        unusedAP = 0;
    }

    public CharacterInfoScreen(Component titleIn) {
        super(titleIn);
        attributeMap = new HashMap<>();
        buttonMap = new HashMap<>();
        elementType = ElementType.UNAWARE;
        portraitResource = GuiManager.INSTANCE.getPortraitDefaultResource();
        unusedAP = 0;
    }

    @Override
    public void m_7856_() {

        super.m_7856_();

        // Only checked when assertions are enabled.
        assert this.f_96541_ != null;

        displayName = this.f_96541_.f_91074_.m_7755_().getString();

        this.f_96541_.f_91068_.m_90926_(true);

        this.offsetFromScreenLeft = (this.f_96543_ - FULL_WIDTH) / 2;
        this.offsetFromScreenTop = (this.f_96544_ - FULL_HEIGHT) / 2;

        this.guiLeft = this.f_96543_ / 2 - FULL_WIDTH / 2;
        this.guiTop = this.f_96544_ / 2 - FULL_HEIGHT / 2;
        this.guiRight = this.f_96543_ / 2 + FULL_WIDTH / 2;
        this.guiBottom = this.f_96544_ / 2 + FULL_HEIGHT / 2;

        // If the player has no adept capability, nothing here runs: the fields keep level 1, 0 XP
        // and 0 AP, and the loop below creates no buttons.
        CapabilityRegistry.INSTANCE.getAdept(this.f_96541_.f_91074_).ifPresent(exp -> {


            Progression.getLogger().info("Found experience with xp " + exp.getExperience());

            experience = exp.getExperience();
            experienceMissing = exp.getLeftExperience();
            level = exp.getLevel();
            unusedAP = exp.getUnusedAP();
            elementType = exp.getElementType();
            attributeMap.put(AttributeType.STRENGTH, exp.getTotalAttributeValue(AttributeType.STRENGTH));
            attributeMap.put(AttributeType.PRECISION, exp.getTotalAttributeValue(AttributeType.PRECISION));
            attributeMap.put(AttributeType.DEXTERITY, exp.getTotalAttributeValue(AttributeType.DEXTERITY));
            attributeMap.put(AttributeType.TOUGHNESS, exp.getTotalAttributeValue(AttributeType.TOUGHNESS));
            attributeMap.put(AttributeType.VITALITY, exp.getTotalAttributeValue(AttributeType.VITALITY));
            attributeMap.put(AttributeType.INTELLIGENCE, exp.getTotalAttributeValue(AttributeType.INTELLIGENCE));
            attributeMap.put(AttributeType.LUCK, exp.getTotalAttributeValue(AttributeType.LUCK));

            raceName = exp.getRaceName();
            portraitResource = exp.getPortraitResource();
        });

        // Buttons start at guiLeft + 70 and step 22 pixels, the same spacing as the attribute
        // icons, which sit at panel x 60 + 22*idx; each button therefore lands 10 pixels into its
        // icon's slot.
        int buttonX = guiLeft + baseFirstColumnStart + 58;
        int buttonY = guiTop + 13;
        int idx = 0;

        for (AttributeType attributeType : AttributeType.asList()) {
            // With no unused points, no button is created and the loop only advances idx.
            if (unusedAP > 0) {
                //Luck should not receive attribute points
                if (attributeType == AttributeType.LUCK) {
                    // The continue also skips the idx increment at the bottom of the loop.
                    continue;
                }
                AddAttributeButton button = new AddAttributeButton(attributeType, buttonX + 22 * idx, buttonY, (selected) -> {

                    // Rechecked on each click so the local point count never drops below zero.
                    if (unusedAP > 0) {
                        Progression.getLogger().info("Add attribute " + attributeType.getId());
                        // The server is told first, then the local copy is updated without waiting
                        // for a reply; for example, STRENGTH 3 with 2 AP becomes 4 with 1 AP.
                        ProgressionPacketHandler.INSTANCE.sendToServer(new PacketAddAttribute(attributeType));
                        attributeMap.put(attributeType, attributeMap.get(attributeType) + 1);
                        unusedAP--;
                        if (unusedAP == 0) {
                            // Spending the last point hides every button, because
                            // AddAttributeButton draws only while f_93624_ is true.
                            buttonMap.values().forEach(btn -> {
                                btn.f_93624_ = false;
                            });
                        }
                    }

                });

                // The button is registered with the screen through m_142416_ and also stored in
                // buttonMap.
                buttonMap.put(attributeType, button);
                m_142416_(button);
            }

            idx++;
        }


    }

    @Override
    public void m_6305_(@NotNull PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);

        matrixStack.m_85836_();

        // Mouse coordinates are divided so they match the scaled space; with a factor of 2, a
        // mouse x of 300 becomes 150.
        if (this.scaleFactor != 1) {
            matrixStack.m_85841_(this.scaleFactor, this.scaleFactor, this.scaleFactor);
            mouseX /= this.scaleFactor;
            mouseY /= this.scaleFactor;
        }

        // All panel drawing happens between this pair of stack calls, so the scale stays confined
        // to it.
        drawScreenAfterScale(matrixStack, mouseX, mouseY, partialTicks);

        matrixStack.m_85849_();
    }

    /**
     * Coordinates here are relative to the panel's top-left corner, because drawScreenAfterScale
     * has already translated by guiLeft and guiTop.
     */
    public void drawBackgroundElements(PoseStack stack, int mouseX, int mouseY, float partialTicks) {

        //Background
        drawFromTexture(background, 0, 0, 0, 0, FULL_WIDTH, FULL_HEIGHT, FULL_WIDTH, FULL_HEIGHT, stack);

        drawPortrait(stack);

        int idx = 0;

        // Icons sit at x = 60 + 22*idx and y = 4, one for each entry of AttributeType.asList().
        for (AttributeType attribute : AttributeType.asList()) {
            //Attribute icon with its value
            drawAttributeIcon(stack, attribute, baseFirstColumnStart + 48 + 22 * idx, 4);
            idx++;
        }

        int rowSection1 = 28;

        f_96547_.m_92883_(stack, className, baseFirstColumnStart, rowSection1 + attributeRowIncrement, 16777215);
        // The race is drawn directly after the class name, offset by the class name's measured
        // text width.
        f_96547_.m_92883_(stack, ", " + raceName, baseFirstColumnStart + f_96547_.m_92895_(className), rowSection1 + attributeRowIncrement, 11513775);

        int rowSection2 = 80;

        String expString = String.valueOf(experience);
        f_96547_.m_92883_(stack, "XP", baseFirstColumnStart, rowSection2 + attributeRowIncrement, 1878343);
        // Right-aligned against baseFirstColumnEnd: a value 18 pixels wide starts at x = 102 - 18
        // = 84.
        f_96547_.m_92883_(stack, expString, baseFirstColumnEnd - f_96547_.m_92895_(expString), rowSection2 + attributeRowIncrement, 16777215);

        String expLeftString = String.valueOf(experienceMissing);
        f_96547_.m_92883_(stack, "XP left", baseFirstColumnStart, rowSection2 + 2 * attributeRowIncrement, 8300828);
        f_96547_.m_92883_(stack, expLeftString, baseFirstColumnEnd - f_96547_.m_92895_(expLeftString), rowSection2 + 2 * attributeRowIncrement, 16777215);

        String unusedAPString = String.valueOf(unusedAP);
        // Drawn in the second column on the same row as "XP left", at y = 80 + 24 = 104.
        f_96547_.m_92883_(stack, "Unused AP", baseSecondColumnStart, rowSection2 + 2 * attributeRowIncrement, 14138643);
        f_96547_.m_92883_(stack, unusedAPString, baseSecondColumnEnd - f_96547_.m_92895_(unusedAPString), rowSection2 + 2 * attributeRowIncrement, 16777215);

    }

    public void drawFromTexture(ResourceLocation resourceLocation, int x, int y, int u, int v, int w, int h, int fileWidth,
                                int fileHeight, PoseStack stack) {
        RenderSystem.m_157456_(0, resourceLocation);
        m_93133_(stack, x, y, u, v, w, h, fileWidth, fileHeight);
    }

    public void drawLevelIcon(PoseStack stack, int startX, int startY) {

        drawFromTexture(GuiManager.INSTANCE.getLevelBadgeResource(), startX, startY, 0, 0, 18, 18, 18, 18, stack);

        stack.m_85836_();
        String lvlString = String.valueOf(level);
        // The level number is placed at the badge's horizontal midpoint, 9 pixels into the
        // 18-pixel badge.
        m_93208_(stack, this.f_96547_, lvlString, startX + 9, startY + 6, 16777215);
        stack.m_85849_();


    }

    public void drawAttributeIcon(PoseStack stack, @NotNull AttributeType attributeType, int startX, int startY) {

        ResourceLocation resource = GuiManager.INSTANCE.getAttributeResource(attributeType);

        // The 16-pixel icon is shifted 2 pixels right to sit centred over the 20-pixel value plate
        // drawn just below it.
        drawFromTexture(resource, startX + 2, startY, 0, 0, 16, 16, 16, 16, stack);
        drawFromTexture(GuiManager.INSTANCE.getAttributeBackgroundResource(), startX, startY + 16, 0, 0,20, 16, 20, 16, stack);

        // With an empty attributeMap this yields the text "null".
        String attrString = String.valueOf(attributeMap.get(attributeType));

        stack.m_85836_();

        float scale = 1;
        int width = f_96547_.m_92895_(attrString);
        int strX = startX + 17;
        int strY = startY + 21;

        // Values 15 pixels or wider are drawn at 0.8 scale. At startX 60 with a width of 18, strX
        // = (int)(77 / 0.8) - 3 - 14 = 79, which lands at about 63 on screen. Narrower text is
        // simply right-aligned at 77.
        if (width >= 15) {
            scale = 0.8f;
            stack.m_85841_(scale, scale, scale);
            //Positions are divided by the scale so the text keeps its place on screen
            strX = (int) (strX / scale) - 3 - (int) (width * scale);
            strY = (int) (strY / scale) + 1;
        } else {
            strX -= width;
        }

        f_96547_.m_92883_(stack, attrString, strX, strY, 5781529);

        stack.m_85849_();

    }

    public void drawPortrait(PoseStack stack) {

        int portraitStartX = baseFirstColumnStart + 2;
        int portraitStartY = 0;

        // The portrait is 32x32 at panel position (14, 0).
        drawFromTexture(portraitResource, portraitStartX, portraitStartY, 0, 0, 32, 32, 32, 32, stack);

        ResourceLocation portraitExtra = GuiManager.INSTANCE.getPortraitExtraResource();
        // The 40x40 frame is drawn after the portrait, 4 pixels up and to the left, so it overlays
        // the portrait and extends 4 pixels beyond it on every side.
        drawFromTexture(portraitExtra, portraitStartX - 4, portraitStartY - 4, 0, 0, 40, 40, 40, 40, stack);

        ResourceLocation elementTypeResource = elementType.getGuiResource();
        // The element badge sits over the portrait's lower-left corner.
        drawFromTexture(elementTypeResource, portraitStartX - 2, portraitStartY + 24, 0, 0, 10, 10, 10, 10, stack);

        //Level
        drawLevelIcon(stack, portraitStartX + 24, portraitStartY + 20);

    }
    public void drawForegroundElements(int mouseX, int mouseY, float partialTicks) {

        // Only resets the colour; nothing else is drawn here.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);


    }

    public void drawScreenAfterScale(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        // Called before the translation, so it works in screen coordinates.
        this.m_7333_(stack);

        stack.m_85836_();
        // The translation lets every background draw use panel-relative coordinates.
        stack.m_85837_(this.guiLeft, this.guiTop, 0.0D);

        RenderSystem.m_157429_(1F, 1F, 1F, 1.0F);

        this.drawBackgroundElements(stack, mouseX, mouseY, partialTicks);
        this.drawForegroundElements(mouseX, mouseY, partialTicks);

        stack.m_85849_();

        // Runs after the translation is undone but still inside the caller's scale, so widgets
        // placed in absolute screen coordinates, such as the "+" buttons, are drawn scaled.
        super.m_6305_(stack, mouseX, mouseY, partialTicks);

    }
}
