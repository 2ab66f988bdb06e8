package gov.lanvotro.nextgen.framework.batch.cargo.custom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Parameters of a batch job from FW_PARAMETER_FILE_CONTROL: the job's as-of date (MM/dd/yyyy),
 * the global as-of date and the functional parameters that follow the date in the job's
 * "~"-separated parameter string.
 */
public class FwBatchParameter implements Serializable {

    private static final long serialVersionUID = 1L;

    private String asOfDate;

    private String globalAsOfDate;

    private Vector functionalParameter = new Vector();

    private List functionalParameters = new ArrayList();

    public String getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

    public String getGlobalAsOfDate() {
        return globalAsOfDate;
    }

    public void setGlobalAsOfDate(String globalAsOfDate) {
        this.globalAsOfDate = globalAsOfDate;
    }

    public Vector getFunctionalParameter() {
        return functionalParameter;
    }

    public void setFunctionalParameter(Vector functionalParameter) {
        this.functionalParameter = functionalParameter;
    }

    public void setFunctionalParameters(List functionalParameters) {
        this.functionalParameters = functionalParameters;
    }
}
