package gov.mt.dphhs.payeeservice.producer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the action enumeration of the vendor payee service's Axis client (SFSL payee
 * service, not in the project), in the form the Axis enumeration serializer reads and writes.
 */
public class ActionType implements java.io.Serializable {

    private static final Map<String, ActionType> TABLE = new HashMap<String, ActionType>();

    public static final ActionType SEARCH = new ActionType("SEARCH");
    public static final ActionType UPDATE = new ActionType("UPDATE");
    public static final ActionType INSERT = new ActionType("INSERT");

    private final String value;

    protected ActionType(String value) {
        this.value = value;
        TABLE.put(value, this);
    }

    public String getValue() {
        return value;
    }

    public static ActionType fromValue(String value) {
        ActionType type = TABLE.get(value);
        if (type == null) {
            throw new IllegalArgumentException(value);
        }
        return type;
    }

    public static ActionType fromString(String value) {
        return fromValue(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
