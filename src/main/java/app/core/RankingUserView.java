/*
 * Ranking-user view contract that adds no methods beyond ViewAliveAware.
 */
package app.core;

public interface RankingUserView extends ViewAliveAware {

}
