/*
 * Turns a click in the referral banner into a ReferralBannerAction and hands it to onAction. Each
 * action wraps the same banner data, and a new action object is created on every invoke. caseId
 * maps to the action: 0, 1, 2, 4 and 6 give OpenAdInfo, 3 gives OpenProgramTerms, 5 gives
 * OpenDiscounts, 7 gives CopyLink, and any other value gives ShareLink.
 */
package ru.dratevik.app.other.personalpromos.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerAction;
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState;

public final class ReferralBannerActionLambda implements Function0 {
    /**
     * Fixed at construction. Each instance always sends the same kind of action.
     */
    public final int caseId;
    public final Function1 onAction;
    /**
     * Passed unchanged into every action, so the receiver gets the banner data the click came
     * from.
     */
    public final ReferralBannerState.Data data;

    public ReferralBannerActionLambda(Function1 onAction, ReferralBannerState.Data data, int caseId) {
        this.caseId = caseId;
        this.onAction = onAction;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            // Cases 0, 1, 2, 4 and 6 send identical actions; only their ids differ.
            case 0:
                ReferralBannerAction.OpenAdInfo openAdInfo = new ReferralBannerAction.OpenAdInfo(data);
                onAction.invoke(openAdInfo);
                return Unit.INSTANCE;
            case 1:
                ReferralBannerAction.OpenAdInfo openAdInfo2 = new ReferralBannerAction.OpenAdInfo(data);
                onAction.invoke(openAdInfo2);
                return Unit.INSTANCE;
            case 2:
                ReferralBannerAction.OpenAdInfo openAdInfo3 = new ReferralBannerAction.OpenAdInfo(data);
                onAction.invoke(openAdInfo3);
                return Unit.INSTANCE;
            case 3:
                ReferralBannerAction.OpenProgramTerms openProgramTerms = new ReferralBannerAction.OpenProgramTerms(data);
                onAction.invoke(openProgramTerms);
                return Unit.INSTANCE;
            case 4:
                ReferralBannerAction.OpenAdInfo openAdInfo4 = new ReferralBannerAction.OpenAdInfo(data);
                onAction.invoke(openAdInfo4);
                return Unit.INSTANCE;
            case 5:
                ReferralBannerAction.OpenDiscounts openDiscounts = new ReferralBannerAction.OpenDiscounts(data);
                onAction.invoke(openDiscounts);
                return Unit.INSTANCE;
            case 6:
                ReferralBannerAction.OpenAdInfo openAdInfo5 = new ReferralBannerAction.OpenAdInfo(data);
                onAction.invoke(openAdInfo5);
                return Unit.INSTANCE;
            case 7:
                ReferralBannerAction.CopyLink copyLink = new ReferralBannerAction.CopyLink(data);
                onAction.invoke(copyLink);
                return Unit.INSTANCE;
            // Covers 8 and also any negative or out-of-range id, so an unknown id ends up sharing
            // the link.
            default:
                ReferralBannerAction.ShareLink shareLink = new ReferralBannerAction.ShareLink(data);
                onAction.invoke(shareLink);
                return Unit.INSTANCE;
        }
    }
}
