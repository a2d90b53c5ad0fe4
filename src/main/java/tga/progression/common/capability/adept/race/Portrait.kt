/*
 * Lists every character portrait the mod can show, each tied to a lowercase id string. That id
 * both names the texture file and lets a portrait be found again from a stored string. Callers
 * holding only an id, such as the portrait id on RaceInfo, turn it into an enum entry with
 * getPortrait and then read resource to draw it.
 */
package tga.progression.common.capability.adept.race

import net.minecraft.resources.ResourceLocation

enum class Portrait(val id: String) {
    AKAFUBU("akafubu"),
    ALHAFRA_MAYOR("alhafra_mayor"),
    ARBORANDRA("arborandra"),
    BABI("babi"),
    BRIGGS("briggs"),
    CAPTAIN("captain"),
    CONSERVATO("conservato"),
    COSMA("cosma"),
    DJAODJA("djaodja"),
    DODONPA("dodonpa"),
    DONPA("donpa"),
    DORA("dora"),
    EOLEO("eoleo"),
    FARAN("faran"),
    FEH("feh"),
    FEIZHI("feizhi"),
    FELIX("felix"),
    FELIX_MUM("felix_mum"),
    FELIX_DAD("felix_dad"),
    FLAW("flaw"),
    GARET("garet"),
    GARET_BRO_AARON("garet_bro_aaron"),
    GARET_DAD("garet_dad"),
    GARET_GRAMPS("garet_gramps"),
    GARET_GRANDMA("garet_grandma"),
    GARET_MUM("garet_mum"),
    HAGARTIO("hagartio"),
    HAMA("hama"),
    HAMMET("hammet"),
    HSU("hsu"),
    HYDROS("hydros"),
    IODEM("iodem"),
    ISAAC("isaac"),
    IVAN("ivan"),
    JENNA("jenna"),
    KAJA("kaja"),
    KAY("kay"),
    KRADEN("kraden"),
    KUSHINADA("kushinada"),
    KYLE("kyle"),
    LADY_MCCOY("lady_mccoy"),
    LAYANA("layana"),
    LORD_MCCOY("lord_mccoy"),
    LUNPA("lunpa"),
    MADRA_CHIEF("madra_chief"),
    MADRA_MAYOR("madra_mayor"),
    MAHA("maha"),
    MIA("mia"),
    MINARDI("minardi"),
    MOAPA("moapa"),
    OBABA("obaba"),
    OURANOS("ouranos"),
    PIERS("piers"),
    POI("poi"),
    PROX_CHIEF("prox_chief"),
    PUELLE("puelle"),
    RIKI("riki"),
    SASU("sasu"),
    SATUROS("saturos"),
    SEAN("sean"),
    SUNSHINE("sunshine"),
    TAVI("tavi"),
    TRET("tret"),
    UZUME("uzume");

    /**
     * Built anew on each read from the id. For example, FELIX_MUM gives
     * tgaprogression:textures/gui/portraits/felix_mum.png.
     */
    val resource: ResourceLocation
        get() = ResourceLocation("tgaprogression", "textures/gui/portraits/$id.png")

    companion object {
        // Scans the entries in order and needs an exact, case-sensitive match on id. An unknown or
        // empty id returns null rather than throwing.
        fun getPortrait(id: String): Portrait? {
            return values().firstOrNull { it.id == id }
        }
    }
}
