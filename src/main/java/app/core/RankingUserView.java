package app.core;

public interface RankingUserView extends AliveCheckView{

}
