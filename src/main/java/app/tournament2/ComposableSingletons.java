/*
 * Holds eight s_2 values built once during class initialization, each from a fixed int, one shared
 * lambda and false, so every reader gets the same objects; the class is abstract and has no
 * instance members.
 */
package app.tournament2;

import G0.s_2;

public abstract class ComposableSingletons {

    public static final s_2 lambda1 = new s_2(1471920632, TournamentLambdas.headerLambda, false);

    public static final s_2 lambda2 = new s_2(-120582354, ComposeContentLambda.INSTANCE, false);

    public static final s_2 lambda3 = new s_2(1190972093, TournamentLambdas.itemBoxLambda, false);

    public static final s_2 lambda4 = new s_2(-1124878540, TournamentLambdas.itemTextLambda, false);

    public static final s_2 lambda5 = new s_2(-64390463, TournamentLambdas.emptyItemLambda, false);

    public static final s_2 lambda6 = new s_2(140313919, TournamentLambdas.animatedVisibilityLambda, false);

    public static final s_2 lambda7 = new s_2(1048694401, TournamentLambdas.loadingLambda, false);

    public static final s_2 lambda8 = new s_2(2114826086, TournamentLambdas.spacerLambda, false);
}
