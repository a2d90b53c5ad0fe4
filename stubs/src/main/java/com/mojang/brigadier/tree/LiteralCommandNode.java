// Stand-in for Mojang brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.literal = literal; }

    public String getName() { return literal; }
    /**
     * Moves the cursor without checking the text; brigadier throws when the literal does not
     * match.
     */
    public void parse(StringReader reader, Map<String, Object> arguments) { reader.setCursor(reader.getCursor() + literal.length()); }
}
