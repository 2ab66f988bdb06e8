package gov.lanvotro.nextgen.common.util;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns cargos into JSON objects (one member per bean property) and arrays of them.
 */
public class JSONConverter
{
	public JSONConverter()
	{
	}

	/** The cargo's properties as a JSON object; null gives an empty object. */
	public static JSONObject convertToJSONObject(Object cargo)
	{
		return cargo == null ? new JSONObject() : new JSONObject(cargo);
	}

	/** The cargos of the array as a JSON array; null gives an empty array. */
	public static JSONArray convertToJSONArrayFromArray(Object[] cargos)
	{
		JSONArray array = new JSONArray();
		if (cargos != null) {
			for (Object cargo : cargos) {
				array.put(convertToJSONObject(cargo));
			}
		}
		return array;
	}

	/** The cargos held by the collection as a JSON array; null gives an empty array. */
	public static JSONArray convertToJSONArrayFromAbstractCollection(Collection<?> collection)
	{
		return convertToJSONArrayFromArray(collection == null ? null : collection.toArray());
	}
}
