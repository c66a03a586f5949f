/*
 * Packages a deferred call to one of two static targets, together with the arguments it needs, so
 * the call can be handed on and run later through Function0. Each constructor fixes mode and fills
 * the shared receiver, id, argument and enabled fields, whose meaning depends on mode. invoke()
 * casts them back and forwards them.
 */
package unnamed;

import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.SkillType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;

public final class DispatchingSupplier implements Function0 {
    // Selects which function invoke() dispatches to
    public final int mode;
    public final Object receiver;
    public final int id;
    public final Object argument;
    public final boolean enabled;

    /**
     * Sets mode 0: receiver holds the Http2Connection and argument holds the List, and both are
     * later passed to Http2Connection.f with id as the stream id.
     */
    public DispatchingSupplier(Http2Connection http2Connection, int id, List list, boolean enabled) {
        this.mode = 0;
        this.receiver = http2Connection;
        this.id = id;
        this.argument = list;
        this.enabled = enabled;
    }

    /**
     * Sets mode 1: receiver holds the callback and argument holds the SkillType. Because mode is
     * final and set only by the two constructors, the default branch of invoke() is reached only
     * by instances built here.
     */
    public DispatchingSupplier(Function1 callback, SkillType skillType, int id, boolean enabled) {
        this.mode = 1;
        this.receiver = callback;
        this.argument = skillType;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                Object callback = this.receiver;
                Object skillType = this.argument;
                int id = this.id;
                boolean flag = this.enabled;
                return SkillCertificateSuggestionContentKt.invokeSkillClickCallback((Function1)callback, (SkillType)skillType, id, flag);
            }
            case 0: 
        }
        Http2Connection http2Connection = (Http2Connection)this.receiver;
        int streamId = this.id;
        List list = (List)this.argument;
        boolean flag = this.enabled;
        return Http2Connection.f(http2Connection, streamId, list, flag);
    }
}
