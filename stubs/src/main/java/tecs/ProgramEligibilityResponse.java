package tecs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Stands in for the answer type of the legacy eligibility system's client library (TECS, not in
 * the project): the response code, the eligibility spans found and, per program, the dates
 * (MM/dd/yyyy) with their Y/N flags.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class ProgramEligibilityResponse {

    private String responseCode;
    private String responseDescription;
    private List<EligibilityDate> dates = new ArrayList<EligibilityDate>();
    private List<EligibilityDate> tanfSpan = new ArrayList<EligibilityDate>();
    private boolean validForOtherProgram;
    @XmlJavaTypeAdapter(ProgramMapAdapter.class)
    private Map<String, Map<String, String>> programMap = new HashMap<String, Map<String, String>>();

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public List<EligibilityDate> getDates() {
        return dates;
    }

    public List<EligibilityDate> getTanfSpan() {
        return tanfSpan;
    }

    public boolean isValidForOtherProgram() {
        return validForOtherProgram;
    }

    public void setValidForOtherProgram(boolean validForOtherProgram) {
        this.validForOtherProgram = validForOtherProgram;
    }

    public Map<String, Map<String, String>> getProgramMap() {
        return programMap;
    }

    public void setProgramMap(Map<String, Map<String, String>> programMap) {
        this.programMap = programMap;
    }

    /** Carries the program map in XML as a list of programs, each with its own date map. */
    public static class ProgramMapAdapter extends XmlAdapter<ProgramMapAdapter.Programs, Map<String, Map<String, String>>> {

        public static class Program {
            public String name;
            public HashMap<String, String> dates = new HashMap<String, String>();
        }

        public static class Programs {
            public List<Program> program = new ArrayList<Program>();
        }

        public Map<String, Map<String, String>> unmarshal(Programs programs) {
            Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();
            for (Program program : programs.program) {
                map.put(program.name, program.dates);
            }
            return map;
        }

        public Programs marshal(Map<String, Map<String, String>> map) {
            Programs programs = new Programs();
            for (Map.Entry<String, Map<String, String>> entry : map.entrySet()) {
                Program program = new Program();
                program.name = entry.getKey();
                program.dates.putAll(entry.getValue());
                programs.program.add(program);
            }
            return programs;
        }
    }
}
