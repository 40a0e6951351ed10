/*
 * Turns a compact serialized trie of suffix rules into an immutable map from suffix string to
 * PublicSuffixType. parseRules calls parseSuffixRules once per top-level node, and each call
 * consumes that node and its whole subtree. parseSuffixRules recurses with one shared ancestor
 * deque: it pushes the node's reversed label and joins the stack to form the key. The characters
 * '!', '?', ':' and ',' mark a node that is itself a rule, while '?' and ',' also close a node
 * that has no children.
 */
package app.publicsuffix;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

/**
 * Parses the serialized public suffix trie into a map from suffix to {@link PublicSuffixType}.
 */
@GwtCompatible
public final class PublicSuffixParser {

    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses all top-level nodes; nodes are separated by '&', '?', '!', ':' or ','.
     */
    public static ImmutableMap<String, PublicSuffixType> parseRules(CharSequence rules) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
        int length = rules.length();
        for (int index = 0; index < length; ) {
            // Each top-level node starts with a fresh, empty ancestor stack, and the index moves
            // forward by the number of characters the call consumed.
            index += parseSuffixRules(Queues.newArrayDeque(), rules, index, builder);
        }
        return builder.build();
    }

    /**
     * @return the number of characters consumed
     */
    public static int parseSuffixRules(
            final Deque<CharSequence> ancestors,
            final CharSequence chars,
            final int offset,
            final ImmutableMap.Builder<String, PublicSuffixType> receiver) {
        int lastChar = offset;
        int length = chars.length();
        while (lastChar < length) {
            switch (chars.charAt(lastChar)) {
                case '&':
                case '?':
                case '!':
                case ':':
                case ',':
                    break;
                default:
                    lastChar += 1;
                    continue;
            }
            break;
        }
        ancestors.push(reverse2(chars.subSequence(offset, lastChar)));
        // When the input ends without a separator, '\0' stands in, so nothing is stored and the
        // child loop is skipped because the index already passes the end.
        char sepChar = lastChar < length ? chars.charAt(lastChar) : '\0';
        if (sepChar == '!' || sepChar == '?' || sepChar == ':' || sepChar == ',') {
            String suffix = joiner.join(ancestors);
            // Empty keys, such as those from consecutive separators, are never put.
            if (suffix.length() > 0) {
                receiver.put(suffix, PublicSuffixType.fromCode(sepChar));
            }
        }
        lastChar += 1; // skip separator character
        // '?' and ',' end a node without children
        if (sepChar != '?' && sepChar != ',') {
            while (lastChar < length) {
                // Each child consumes its own characters; a following '?' or ',' then closes this
                // node's child list.
                lastChar += parseSuffixRules(ancestors, chars, lastChar, receiver);
                if (chars.charAt(lastChar) == '?' || chars.charAt(lastChar) == ',') {
                    lastChar += 1; // Skip '?' or ','
                    break;
                }
            }
        }
        // Popping restores the stack, so siblings see only their shared ancestors.
        ancestors.pop();
        return lastChar - offset;
    }

    public static CharSequence reverse2(CharSequence chars) {
        return new StringBuilder(chars).reverse();
    }
}
