// Stand-in for Mojang brigadier's CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Command<S> command;
    private final Predicate<S> requirement;

    CommandNode(Command<S> command, Predicate<S> requirement) { this.command = command; this.requirement = requirement; }

    public abstract String getName();
    public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    /**
     * A child with the same name replaces the old one here; brigadier merges them, keeping the old
     * children and taking the new command.
     */
    public void addChild(CommandNode<S> node) { children.put(node.getName(), node); }

    // the literal matching the next word, else every argument child
    public Collection<CommandNode<S>> getRelevantNodes(StringReader input) {
        CommandNode<S> literal = children.get(input.getRemaining().split(" ", 2)[0]);
        if (literal instanceof LiteralCommandNode) return List.of(literal);
        return children.values().stream().filter(n -> n instanceof ArgumentCommandNode).toList();
    }
}
