// Stand-in for Mojang brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum, maximum;

    private IntegerArgumentType(int minimum, int maximum) { this.minimum = minimum; this.maximum = maximum; }

    /**
     * Only the two-bound factory exists; brigadier also offers integer() and integer(min).
     */
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, int.class); }

    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor(), result = reader.readInt();
        if (result >= minimum && result <= maximum) return result;
        throw new CommandSyntaxException("Integer must not be " + (result < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + result, reader.getString(), start);
    }
}
