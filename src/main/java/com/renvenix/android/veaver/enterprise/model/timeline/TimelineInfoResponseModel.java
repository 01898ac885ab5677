/*
 * Maps the full detail of one timeline: the payload extends BaseTimelineModel and adds sections,
 * stacks of cards and events. A Card's contents is typed only by the ICardModel interface and an
 * Event's by Object. The concrete class therefore comes from the type string, which
 * CardDeserializer and EventDeserializer read and CardSerializer and EventSerializer write back
 * out.
 */
package com.renvenix.android.veaver.enterprise.model.timeline;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ICardModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class TimelineInfoResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    @EqualsAndHashCode(callSuper=false)
    public static class Data extends BaseTimelineModel {
        private int videoCategoryIdx;
        private String boardAccessFlag;
        private String fileName;
        private String fileUrl;
        private String resourceUrl;
        private List<UserProfileInfoResponseModel.User> publicUsers;
        private List<BaseTimelineModel.VideoCategory> videoCategories;
        private List<Section> sections;
        private List<Stack> stacks;
        private List<Event> events;
    }

    @lombok.Data
    public static class Section {
        private long sectionIdx;
        private String name;
        private long begin;
    }

    @lombok.Data
    public static class Stack {
        private long stackIdx;
        private String name;
        private String tag;
        private long begin;
        private long end;
        private List<Card> cards;
    }

    @lombok.Data
    public static class Card {
        private long cardIdx;
        private String type;
        private int orderValue;
        private int num;
        private int height;
        /**
         * CardDeserializer leaves this null when the type matches no card code or the reply has no
         * contents; num and height are never read there, so they keep 0.
         */
        private ICardModel contents;
    }

    @lombok.Data
    public static class Event {
        private long eventIdx;
        private String type;
        /**
         * After EventDeserializer this holds a TextEventModel, ImageEventModel or QuizEventModel,
         * and otherwise null.
         */
        private Object contents;
    }
}
