package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us
     *
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link ProgramEligibilityIndividualResponseType }
     *
     */
    public ProgramEligibilityIndividualResponseType createProgramEligibilityIndividualResponseType() {
        // JAXB reads the factory methods of this registry when a context is built for the package.
        // Every bound class therefore needs a method here, and dropping one leaves that class
        // unknown to a context created from the package name.
        return new ProgramEligibilityIndividualResponseType();
    }

    /**
     * Create an instance of {@link CheckProgramEligibilityResponse }
     *
     */
    public CheckProgramEligibilityResponse createCheckProgramEligibilityResponse() {
        // Each factory method returns a new instance with every field null. It marshals with its
        // required elements absent until they are set.
        return new CheckProgramEligibilityResponse();
    }

    /**
     * Create an instance of {@link ProgramEligibilityResponseType }
     *
     */
    public ProgramEligibilityResponseType createProgramEligibilityResponseType() {
        return new ProgramEligibilityResponseType();
    }

    /**
     * Create an instance of {@link CheckProgramEligibilityRequest }
     *
     */
    public CheckProgramEligibilityRequest createCheckProgramEligibilityRequest() {
        return new CheckProgramEligibilityRequest();
    }

    /**
     * Create an instance of {@link ProgramEligibilityRequestType }
     *
     */
    public ProgramEligibilityRequestType createProgramEligibilityRequestType() {
        return new ProgramEligibilityRequestType();
    }

    /**
     * Create an instance of {@link DatePeriodType }
     *
     */
    public DatePeriodType createDatePeriodType() {
        return new DatePeriodType();
    }

    /**
     * Create an instance of {@link PersonNameType }
     *
     */
    public PersonNameType createPersonNameType() {
        return new PersonNameType();
    }

    /**
     * Create an instance of {@link ProgramEligibilityIndividualType }
     *
     */
    public ProgramEligibilityIndividualType createProgramEligibilityIndividualType() {
        return new ProgramEligibilityIndividualType();
    }

    /**
     * Create an instance of {@link ProgramEligibilityIndividualResponseType.ProgramEligibilities }
     *
     */
    public ProgramEligibilityIndividualResponseType.ProgramEligibilities createProgramEligibilityIndividualResponseTypeProgramEligibilities() {
        // The nested class is a bound type of its own, so it needs its own factory method. A new
        // entry starts with all three required fields null.
        return new ProgramEligibilityIndividualResponseType.ProgramEligibilities();
    }

}
