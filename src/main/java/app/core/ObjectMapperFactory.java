/*
 * Builds Jackson ObjectMappers set up for the timeline models and provides a character XOR helper.
 * Each createObjectMapper call builds a new module and mapper, so callers get separate instances.
 * Many response callbacks call it once per response.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.deserializer.CardDeserializer;
import com.renvenix.android.veaver.enterprise.model.timeline.deserializer.EventDeserializer;
import com.renvenix.android.veaver.enterprise.model.timeline.serializer.CardSerializer;
import com.renvenix.android.veaver.enterprise.model.timeline.serializer.EventSerializer;

import org.codehaus.jackson.Version;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.module.SimpleModule;

public class ObjectMapperFactory {
	
	/**
	 * Card/Eventのシリアライザとデシリアライザを登録したObjectMapperを生成する
	 */
	public static ObjectMapper createObjectMapper() {
		// The module holds the Card and Event serializers, plus deserializers bound to
		// TimelineInfoResponseModel.Card and Event. It takes effect only once it is registered
		// below.
		SimpleModule module = new SimpleModule(StringDecoder.xorDecode(""), new Version(1, 0, 0, null));
		module.addSerializer(new CardSerializer());
		module.addSerializer(new EventSerializer());
		module.addDeserializer(TimelineInfoResponseModel.Card.class, new CardDeserializer());
		module.addDeserializer(TimelineInfoResponseModel.Event.class, new EventDeserializer());
		ObjectMapper mapper = new ObjectMapper();
		// Unknown JSON properties are skipped rather than causing a failure, and null fields are
		// left out when writing.
		mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
		mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
		mapper.registerModule(module);
		return mapper;
	}
	/**
	 * Walks from the last character backward, XORing characters alternately with 0x58 and 0x31,
	 * starting with 0x58 at the last index. For length 3, index 2 uses 0x58, index 1 uses 0x31 and
	 * index 0 uses 0x58. The output has the same length as the input.
	 */
	public static String decodeXor(String enc) {
		char[] chars = new char[enc.length()];
		for (int i = chars.length - 1; i >= 0; i--) {
			chars[i] = (char) (enc.charAt(i) ^ 0x58);
			// The extra decrement steps onto the second character of each pair. The check ends the
			// loop at odd lengths, once index 0 has been handled by the first XOR.
			if (--i < 0)
				break;
			chars[i] = (char) (enc.charAt(i) ^ 0x31);
		}
		return new String(chars);
	}
}
