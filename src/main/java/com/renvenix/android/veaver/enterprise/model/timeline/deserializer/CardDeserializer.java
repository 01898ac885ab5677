/*
 * Turns one card JSON object into a TimelineInfoResponseModel.Card. It reads the object as a tree,
 * copies cardIdx, type and orderValue, then maps contents into the model class that
 * contentsClassOf picks from type. contentsClassOf checks type in a fixed order against codes
 * returned by decoder helpers. When nothing matches it gives null, which leaves contents unset
 * instead of failing. CardSerializer writes these same fields, so contents survive a round trip
 * only when type is set.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.deserializer;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.CPLinkCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.FileCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ICardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.MapCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.ObjectCodec;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.deser.std.StdDeserializer;

import java.io.IOException;

import app.core.XorStringDecoder2;

public class CardDeserializer extends StdDeserializer<TimelineInfoResponseModel.Card> {

    public CardDeserializer() {
        super(TimelineInfoResponseModel.Card.class);
    }

    @Override
    public TimelineInfoResponseModel.Card deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        ObjectCodec codec = jp.getCodec();
        // The whole object is read first, so fields may arrive in any order and contents can be
        // mapped once type is known.
        JsonNode node = codec.readTree(jp);
        TimelineInfoResponseModel.Card card = new TimelineInfoResponseModel.Card();
        // path() never returns null: a missing field gives a missing node whose number value is 0
        // and whose text value is null.
        card.setCardIdx(node.path("cardIdx").getLongValue());
        card.setType(node.path("type").getTextValue());
        card.setOrderValue(node.path("orderValue").getIntValue());
        // get() returns null for an absent key, while JSON null gives a node whose isNull() is
        // true, and the check below skips both.
        JsonNode contents = node.get("contents");
        Class<? extends ICardModel> contentsClass = contentsClassOf(card.getType());
        if (contents != null && !contents.isNull() && contentsClass != null) {
            // Mapping errors from treeToValue propagate out of deserialize as IOException.
            card.setContents(codec.treeToValue(contents, contentsClass));
        }
        return card;
    }

    // card type codes as DataSetAdapter tells the cards apart
    private static Class<? extends ICardModel> contentsClassOf(String type) {
        // The first matching branch wins, and the comparison is exact, case included.
        if (type == null) {
            return null;
        } else if (type.equals(XorStringDecoder2.decode(""))) {
            return TextCardModel.class;
        } else if (type.equals(ReportContract.unscramble(""))) {
            return ImageCardModel.class;
        } else if (type.equals(XorStringDecoder2.decode(""))) {
            return LinkCardModel.class;
        } else if (type.equals(ReportContract.unscramble(""))) {
            return MapCardModel.class;
        } else if (type.equals(XorStringDecoder2.decode(""))) {
            return FileCardModel.class;
        } else if (type.equals(ReportContract.unscramble(""))) {
            return QuizCardModel.class;
        } else if (type.equals(XorStringDecoder2.decode(""))) {
            return VoteCardModel.class;
        } else if (type.equals(ReportContract.unscramble(""))) {
            return CPLinkCardModel.class;
        }
        // An unknown type gives null, which deserialize treats as no contents.
        return null;
    }
}
