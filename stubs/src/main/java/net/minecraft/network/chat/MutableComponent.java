// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
    /**
     * The format is ignored here; the real component applies it to its style.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (key == null) out.append(text);
        else {
            // Fills %s, %d and %1$s of the translation with the arguments
            Matcher m = ARG.matcher(Language.getInstance().getOrDefault(key));
            int next = 0;
            while (m.find()) {
                String value = "%";
                if (!m.group(2).equals("%")) {
                    int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                    Object arg = i < args.length ? args[i] : "";
                    value = arg instanceof Component c ? c.getString() : String.valueOf(arg);
                }
                m.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            m.appendTail(out);
        }
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }
}
