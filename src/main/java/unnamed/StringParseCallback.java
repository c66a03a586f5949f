/*
 * Defers a call over the slice of text given by start and end until invoke runs; kind picks
 * between two ApiRepository methods and a PlainStringParserOperation method, and receiver must
 * hold an instance of the matching class.
 */
package unnamed;

import com.lorderel.newapi.core.ApiRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class StringParseCallback implements Function0 {

    public final int kind;
    public final CharSequence text;
    public final int start;
    public final int end;
    /**
     * Typed as Object so one class serves both receiver types; invoke casts it per kind.
     */
    public final Object receiver;

    public StringParseCallback(CharSequence charSequence, int start, int end, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.text = charSequence;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 also cast text to String, so a CharSequence that is not a String
                // throws ClassCastException; the default branch passes the CharSequence unchanged.
                return ApiRepository.i((ApiRepository) receiver, (String) text, start, end);
            case 1:
                return ApiRepository.d((ApiRepository) receiver, (String) text, start, end);
            default:
                return PlainStringParserOperation.b((PlainStringParserOperation) receiver, text, start, end);
        }
    }
}
