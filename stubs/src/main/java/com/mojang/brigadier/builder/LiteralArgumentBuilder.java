// Stand-in for Mojang brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    /**
     * Package-private here; brigadier's constructor is protected, so subclasses in other packages
     * can call it there.
     */
    LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public LiteralCommandNode<S> build() { return withChildren(new LiteralCommandNode<>(literal, command, requirement)); }
}
