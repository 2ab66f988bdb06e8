package gov.lanvotro.nextgen.common.service;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.WordUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * This abstract class contains common processing functionality for
 * JSON object conversion and also several generic utility methods and
 * common constants.
 */
public abstract class AbstractAutoCompleteService {

	// private fields	
	private final String GET                   = "get";

	private final String LABEL                 = "label";
	private final String VALUE                 = "value";	
		

	/**
	 * The abstract method which gets the JSON data. It takes the method name as
	 * input and invokes the appropriate method based on the parameter passed
	 * and returns JSON result obtained based on the value in the parameter(s)
	 * passed.
	 * 
	 * @param method
	 * @param term
	 * @param parmSpl
	 * @param noOfRows
	 * @return JSONArray
	 */
	public abstract JSONArray autoCompleteService(String method,
			String term, String parmSpl, String noOfRows);
	
	/**
	 * This method is responsible to form a array of JSONObject using the
	 * cargoArray.
	 * 
	 * @param cargoArray
	 * @param cmplteClassName
	 * @return JSONArray
	 * @throws Exception
	 */
	public JSONArray convertCargoArrayToJSONArray(IDataCargo[] cargoArray,
			String cmplteClassName) throws Exception {

		JSONArray jsonArray = null;

		// A null or empty cargo array yields null rather than an empty JSONArray, so callers must
		// test for null before using the result.
		if (cargoArray != null && cargoArray.length > 0) {

			jsonArray = new JSONArray();

			for (int index = 0; index < cargoArray.length; index++) {

				jsonArray.add(convertCargoToJSONObject(cargoArray[index],
						cmplteClassName));
			}
		}
		return jsonArray;
	}
	
	/**
	 * This method is responsible to form a single JSONObject using a single
	 * cargo object.
	 * 
	 * @param cargo
	 *            The parameter which has the value(s) set into the JSONObject
	 * @param cmplteClassName
	 *            Fully qualified classname of the cargo class whose method(s)
	 *            are accessed.
	 * @return JSONObject
	 * @throws Exception
	 */
	public JSONObject convertCargoToJSONObject(IDataCargo cargo,
			String cmplteClassName) throws Exception {

		JSONObject jsonObj = null;

		// A null cargo returns null instead of an empty object.
		if (cargo != null) {

			jsonObj = new JSONObject();

			Class<?> klass = Class.forName(cmplteClassName);
			Object tempObj = klass.newInstance();

			tempObj = cargo;

			Field[] fieldsArray = klass.getDeclaredFields();

			for (Field field : fieldsArray) {

				// Every declared field, static ones included, needs a public no-argument getter
				// named "get" plus the capitalized field name on this same class. Otherwise
				// getDeclaredMethod throws NoSuchMethodException and the whole conversion fails.
				Method method = klass.getDeclaredMethod(GET
						+ WordUtils.capitalize(field.getName()), null);

				Object result = method.invoke(tempObj, null);

				if (result != null) {

					// The checks compare exact classes, so subclasses of these types fall through
					// to plain toString.
					if (result.getClass() == Character.class) {

						jsonObj.put(field.getName(), result.toString().trim());
					} else if (result.getClass() == java.sql.Timestamp.class) {

						jsonObj.put(field.getName(), new SimpleDateFormat(
								"MM-dd-yyyy").format(((Date) result)));
					} else if (result.getClass() == java.lang.Double.class) {

						DecimalFormat df = new DecimalFormat("0.00");

						// Doubles always get two decimals, so 12.5 becomes "12.50" and 3 becomes
						// "3.00".
						jsonObj.put(field.getName(), df.format(Double
								.parseDouble(result.toString().trim())));
					} else {

						jsonObj.put(field.getName(), result.toString());
					}
				} else {

					// A null getter result is written as an empty string, so every declared field
					// always appears as a key.
					jsonObj.put(field.getName(), "");
				}
			}
		}
		return jsonObj;
	}
	
	/**
	 * This method is responsible to add the labelProperty and valueProperty of
	 * a set of cargo objects into a array of JSONObject.
	 * 
	 * @param cargoArray
	 *            The array of cargo object from which the property values need
	 *            to processed.
	 * @param cmplteClassName
	 * @param labelProperty
	 * @param valueProperty
	 * @param jsonArray
	 * @return JSONArray
	 * @throws Exception
	 */
	public JSONArray processLabelValuePair(IDataCargo[] cargoArray,
			String cmplteClassName, String labelProperty, String valueProperty,
			JSONArray jsonArray) throws Exception {

		JSONObject jsonObj = null;

		if (cargoArray != null && cargoArray.length > 0) {

			Class<?> klass = Class.forName(cmplteClassName);
			Object cargoObj = klass.newInstance();

			for (int index = 0; index < cargoArray.length; index++) {

				cargoObj = cargoArray[index];

				jsonObj = new JSONObject();

				Method method1 = klass.getDeclaredMethod(GET
						+ WordUtils.capitalize(labelProperty), null);
				// Label and value are stored as the raw getter results, without the Character,
				// Timestamp and Double formatting of convertCargoToJSONObject.
				jsonObj.put(LABEL, method1.invoke(cargoObj, null));

				Method method2 = klass.getDeclaredMethod(GET
						+ WordUtils.capitalize(valueProperty), null);
				jsonObj.put(VALUE, method2.invoke(cargoObj, null));

				// Entries are appended to the caller's array, which must be non-null whenever
				// cargoArray is non-empty, and that same array is returned.
				jsonArray.add(jsonObj);
			}
		}
		return jsonArray;
	}


}
