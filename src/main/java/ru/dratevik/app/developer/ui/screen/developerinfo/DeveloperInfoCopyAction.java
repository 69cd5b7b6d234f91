/*
 * Zero-argument click action that reads one identifier from a DeveloperInfoState and hands it to
 * the onCopy callback; kinds 0 to 4 pick the agent id, FCM token, device UUID, Varioqub id and
 * access token, in that order.
 */
package ru.dratevik.app.developer.ui.screen.developerinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeveloperInfoCopyAction implements Function0 {
    // Selects which state value is passed to the callback
    public final int kind;
    public final Function1 onCopy;
    public final DeveloperInfoState state;

    /**
     * The state is read through its getters when invoke runs, so the value copied is whatever the
     * state returns at click time.
     */
    public DeveloperInfoCopyAction(Function1 onCopy, DeveloperInfoState state, int kind) {
        this.kind = kind;
        this.onCopy = onCopy;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onCopy.invoke(this.state.getAgentId());
                return Unit.INSTANCE;
            case 1:
                this.onCopy.invoke(this.state.getFcmToken());
                return Unit.INSTANCE;
            case 2:
                this.onCopy.invoke(this.state.getDeviceUuid());
                return Unit.INSTANCE;
            case 3:
                this.onCopy.invoke(this.state.getVarioqubId());
                return Unit.INSTANCE;
            case 4:
                this.onCopy.invoke(this.state.getAccessToken());
                return Unit.INSTANCE;
            // Kind 5 and every other unmatched value, negatives included, copy the refresh token.
            default:
                this.onCopy.invoke(this.state.getRefreshToken());
                return Unit.INSTANCE;
        }
    }
}
