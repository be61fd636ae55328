package app.expr;

import internal.Checks;

/**
 * Represents a match in a string.
 * @property index The index where the match starts.
 * @property match The matched text.
 *
 * @constructor Initialize the match.
 *
 * @param match [match]
 * @param index [index]
 */
public final class IndexedMatch {
    public final int index;
    public final String match;

    public IndexedMatch(int index, String match) {
        this.index = index;
        this.match = match;
    }
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) return true;
        if (!(_other instanceof IndexedMatch)) return false;
        IndexedMatch other = (IndexedMatch)_other;
        if (this.index != other.index) {
               return false;
        } else {
            // Index is compared first because it is the cheaper check.
            return Checks.areEqual(this.match, other.match);
        }
    }

    @Override
    public final int hashCode() {
        // match must be non-null here; e.g. index 2 and match "a" (97) give 97 + 62 = 159.
        return this.match.hashCode() + this.index * 31;
    }

    @Override
    public final String toString() {
        return "MatchWithIndex(index=" + this.index + ", match=" + this.match + ")";
    }
}
