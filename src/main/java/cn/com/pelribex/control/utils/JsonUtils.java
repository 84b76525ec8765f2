/*
 * Converts objects to and from JSON with Gson, making a new Gson on every call. The parse overload
 * taking a String and a Class reads every field. The other parse overloads read only fields marked
 * @Expose, so the same class can parse differently depending on which one is called.
 */
package cn.com.pelribex.control.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;

public class JsonUtils{

	public static final <T> String createJson(T t) {
		Gson mGson = new Gson();
		return mGson.toJson(t);
	}

	/**
	 * json解析成实体对象
	 */
	public static final <T> T parseJson(String json, Class<T> type) {
		Gson mGson = new Gson();
		return mGson.fromJson(json, TypeToken.get(type).getType());
	}

	//允许解析成泛型T,最常见的那就是 List<T>
	public static final <T> T parseJson(String json, TypeToken<T> typeToken) {
		// Fields without @Expose are left at their defaults, not filled from the JSON.
		Gson mGson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return mGson.fromJson(json, typeToken.getType());
	}

	public static final <T> T parseJson(Reader rd, TypeToken<T> typeToken) {
		Gson mGson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return mGson.fromJson(rd, typeToken.getType());
	}

	public static final <T> T parseJson(Reader rd, Class<T> type) {
		Gson mGson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
				.create();
		return mGson.fromJson(rd, TypeToken.get(type).getType());
	}

}
