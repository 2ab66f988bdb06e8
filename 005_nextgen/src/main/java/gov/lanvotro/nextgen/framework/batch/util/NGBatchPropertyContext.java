package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterDataType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchParameter;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property Context which makes it easy to access job parameters by modelized enums.
 */
public class NGBatchPropertyContext {
   
   private Properties jobProperties;
   private Properties stepProperties;

   
public Properties getStepProperties() {
	return stepProperties;
}

public void setStepProperties(Properties stepProperties) {
	this.stepProperties = stepProperties;
}

private NGBatchParameter[] parametersTypes;
   
   

	private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchPropertyContext.class);

    /**
     * Leaves stepProperties null, so every step lookup returns null until setStepProperties is
     * called.
     */
    public NGBatchPropertyContext(Properties jobProperties, NGBatchParameter[] parametersTypes) {
           this.jobProperties = jobProperties;
           this.parametersTypes = parametersTypes;
    }

    public NGBatchPropertyContext(Properties jobProperties, Properties stepProperties, NGBatchParameter[] parametersTypes) {
           this(jobProperties, parametersTypes);
           this.stepProperties = stepProperties;
    }


    /**
     * Retrieve supplied batch configuration details
     * @return Batch Configurations
     */
    public NGBatchConfiguration getBatchConfiguration () {

        // The same shared instance for every context, independent of the properties held here.
        return NGBatchConfigurationImpl.INSTANCE;
    }

    /**
     * Retrieve job parameters as an object. Users are expected to cast the object
     * after retrieval.
     * @param key Job parameter key which needs to be retrieved
     * @return Job Parameter
     */
    public Object getJobParameterByKeyType(NGBatchParameter key) {
           // key must not be null: it is logged even when no job properties are set.
           Object result = null;
           if(jobProperties != null) {
                result = retrieveParameter(jobProperties, key);
           }
           LOGGER.debug("Requested Job Parameter: {}, Found Parameter: {}", key.getParameterName(), result);
           return result;
    }

    /**
     * Retrieve job parameters as respective values specified by the key
     * @param keyValue key value of the job property
     * @return Job parameter as string
     */
    public String getJobParameterByKeyValue(String keyValue) {
           String result = null;
           if(jobProperties != null) {
                // Raw string only, with no type conversion and no zero default, unlike
                // getJobParameterByKeyType.
                result = jobProperties.getProperty(keyValue);
           }
           LOGGER.debug("Requested Job Parameter: {}, Found Parameter: {}", keyValue, result);
           return result;
    }

    /**
     * Retrieve step parameters as an object. Users are expected to cast the object
     * after retrieval.
     * @param key Step parameter key which needs to be retrieved
     * @return Step Parameter
     */
    public Object getStepParameterByKeyType(NGBatchParameter key) {
           Object result = null;
           if(stepProperties != null) {
                 result = retrieveParameter(stepProperties, key);
           }
           LOGGER.debug("Requested Step Parameter: {}, Found Parameter: {}", key.getParameterName(), result);
           return result;
    } 

    /**
     * Retrieve step parameters as respective values specified by the key
     * @param keyValue key value of the step property
     * @return Step parameter as string
     */
    public String getStepParameterByKeyValue(String keyValue) {
           String result = null;
           if(stepProperties != null) {
                 result = stepProperties.getProperty(keyValue);
           }
           LOGGER.debug("Requested Step Parameter: {}, Found Parameter: {}", keyValue, result);
           return result;
    }

    /**
     * Retrieve the value from the properties according to the type of the property.
     * If the property is not found, then set the default value.
     * @param properties Properties list from which the property should be retrieved and looked for
     * @param key Key which needs to be looked for in the properties
     * @return The value of the found key according to its type
     */
    private Object retrieveParameter(Properties properties, NGBatchParameter key) {
        // The key is matched to a registered type by parameter name, and that registered type
        // decides the conversion. A name not in parametersTypes gives null.
        Object result = null;
        for (NGBatchParameter enumKey : parametersTypes) {
            if (enumKey.getParameterName().equals(key.getParameterName())) {
                if (properties.get(key.getParameterName()) != null) {
                    // Scans the entries for the same name. The get above ensures one exists, and
                    // the first match returns.
                    for (Map.Entry<Object, Object> prop : properties.entrySet()) {
                        if (enumKey.getParameterName().equals(prop.getKey().toString())) {

                            if (enumKey.getParameterType() == NGBatchJobParameterDataType.DATE) {
                                Timestamp dateTimeStamp = null;
                                // The value is parsed with the pattern yyyy-MM-dd.
                                dateTimeStamp = FWUtils.getDateAsTimeStamp(prop.getValue().toString(), "yyyy-MM-dd");
                                result = dateTimeStamp;
                            } else if (enumKey.getParameterType() == NGBatchJobParameterDataType.LONG) {
                                String value = prop.getValue().toString();
                                // Blank or whitespace-only values become 0 instead of failing in
                                // Long.valueOf. Non-numeric text still throws
                                // NumberFormatException.
                                if (NGBatchJobUtil.isNotEmpty(value)) {
                                    result = Long.valueOf(value);
                                } else {
                                    result = 0L;
                                }
                            } else if (enumKey.getParameterType() == NGBatchJobParameterDataType.DOUBLE) {
                                String value = prop.getValue().toString();
                                if (NGBatchJobUtil.isNotEmpty(value)) {
                                    result = Double.valueOf(value);
                                } else {
                                    result = 0D;
                                }

                            } else {
                                // Any other data type comes back as the raw text.
                                result = prop.getValue().toString();
                            }
                            return result;

                        }
                    }
                } else {
                    // A missing LONG or DOUBLE defaults to zero. Other types, DATE included, stay
                    // null.
                    if (enumKey.getParameterType() == NGBatchJobParameterDataType.LONG) {
                        result = Long.valueOf(0);
                    } else if (enumKey.getParameterType() == NGBatchJobParameterDataType.DOUBLE) {
                        result = Double.valueOf(0);
                    }

                }
            }
        }
        return result;
    }

}
