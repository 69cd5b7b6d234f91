package ru.dratevik.app.developer.ui.screen.developerinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes one identifier from the state to onCopy. Kinds 0 to 4 pick agentId,
 * fcmToken, deviceUuid, varioqubId and accessToken. Any other kind picks refreshToken.
 */
public final class DeveloperInfoCopyAction implements Function0 {
    // Selects which state value is passed to the callback
    public final int kind;
    public final Function1 onCopy;
    public final DeveloperInfoState state;

    public DeveloperInfoCopyAction(Function1 onCopy, DeveloperInfoState state, int kind) {
        this.kind = kind;
        this.onCopy = onCopy;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The field is read when the click happens. Whatever it holds, including null, goes to
        // onCopy unchanged, with no check here.
        switch (this.kind) {
            case 0:
                String agentId = this.state.getAgentId();
                this.onCopy.invoke(agentId);
                return Unit.INSTANCE;
            case 1:
                String fcmToken = this.state.getFcmToken();
                this.onCopy.invoke(fcmToken);
                return Unit.INSTANCE;
            case 2:
                String deviceUuid = this.state.getDeviceUuid();
                this.onCopy.invoke(deviceUuid);
                return Unit.INSTANCE;
            case 3:
                String varioqubId = this.state.getVarioqubId();
                this.onCopy.invoke(varioqubId);
                return Unit.INSTANCE;
            case 4:
                String accessToken = this.state.getAccessToken();
                this.onCopy.invoke(accessToken);
                return Unit.INSTANCE;
            default:
                String refreshToken = this.state.getRefreshToken();
                this.onCopy.invoke(refreshToken);
                return Unit.INSTANCE;
        }
    }
}
