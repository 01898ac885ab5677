package app.core;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReactionItemConverterTest {

    // Reactions by time (the latest flag the reaction callback sets) fall into five-second groups;
    // the first of a group is marked as its start, the rest as its middle, and positions run on.
    @Test
    public void reactionsByTimeFallIntoFiveSecondGroups() throws Exception {
        List<SocialSetItem> items = convert("{\"data\":{\"latestFlag\":\"\",\"reactionTimes\":["
                + "{\"reactionTime\":4,\"reactions\":[{\"reactionId\":\"a\"},{\"reactionId\":\"b\"}]},"
                + "{\"reactionTime\":5,\"reactions\":[{\"reactionId\":\"c\"}]}]}}");

        assertEquals(3, items.size());
        assertEquals(0, items.get(1).getIndex());
        assertEquals(1, items.get(2).getIndex());
        assertEquals(2, items.get(2).getPosition());
        assertEquals(0, items.get(0).getIndexType());
        assertEquals(1, items.get(1).getIndexType());
        assertEquals(0, items.get(2).getIndexType());
    }

    // A plain reaction list keeps its order and marks every item alike.
    @Test
    public void aPlainReactionListIsMarkedAlike() throws Exception {
        List<SocialSetItem> items = convert("{\"data\":{\"latestFlag\":\"N\",\"reactions\":["
                + "{\"reactionId\":\"a\",\"reactionTime\":12},{\"reactionId\":\"b\",\"reactionTime\":2}]}}");

        assertEquals("a", items.get(0).getReactionId());
        assertEquals(2, items.get(0).getIndex());
        assertEquals(2, items.get(1).getIndexType());
    }

    // Two reactions of the same sort index and date, or one reaction with itself, compare as equal.
    @Test
    public void reactionsOfTheSameIndexAndDateCompareEqual() throws Exception {
        ReactionResponseModel.Reaction first = ObjectMapperFactory.createObjectMapper().readValue("{\"sortIndex\":1,\"regDate\":5}", ReactionResponseModel.Reaction.class);
        ReactionResponseModel.Reaction second = ObjectMapperFactory.createObjectMapper().readValue("{\"sortIndex\":1,\"regDate\":5}", ReactionResponseModel.Reaction.class);

        assertEquals(0, new ReactionComparator(new ReactionItemConverter()).compare(first, second));
        assertEquals(0, new ReactionComparator(new ReactionItemConverter()).compare(first, first));
    }

    private static List<SocialSetItem> convert(String json) throws Exception {
        return new ReactionItemConverter().convertReactions(ObjectMapperFactory.createObjectMapper().readValue(json, ReactionResponseModel.class));
    }
}
