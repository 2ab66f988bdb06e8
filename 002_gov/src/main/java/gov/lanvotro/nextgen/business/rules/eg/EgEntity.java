/*
 * Holds the context for one individual's monthly eligibility rules run (monthly eligibility info,
 * the EDM timestamp, the individual and case entities, and an entity factory), then copies values
 * into the rules engine. The setIndvAttribute overloads turn a Java value into a rules-engine
 * object through the factory and populate the named attribute on the individual entity.
 * populateCaseAttribute does the same on the case entity. The individual entity and the factory
 * must be set before the attribute setters run.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.apache.commons.lang.WordUtils;

public class EgEntity {
    protected IndivEdgInfoMonthly indivEdgInfoMonthly = null;
    /**
     * Target of every setIndvAttribute overload except the Person one; stays null until
     * setIndivEntity is called.
     */
    protected IEntity individual = null;
    protected long indvID = 0;
    protected Timestamp tsEDM = null;
    /**
     * Converts plain values into rules-engine objects; initializeIL leaves it unchanged, so it
     * must already be set or be supplied through setEntityFactory.
     */
    protected EntityFactory ef = null;
    protected IEntity caseEntity = null;

    public void initialize(IndivEdgInfoMonthly aIndivEdgInfoMonthly,
            Timestamp aEDM, EntityFactory ef, IEntity caseEntity) {
        indivEdgInfoMonthly = aIndivEdgInfoMonthly;
        tsEDM = aEDM;
        this.ef = ef;
        this.caseEntity = caseEntity;
    }
    
    /**
     * Sets only the monthly info and EDM; ef, caseEntity and individual keep whatever values they
     * already had.
     */
    public void initializeIL(IndivEdgInfoMonthly aIndivEdgInfoMonthly,
            Timestamp aEDM) {
        indivEdgInfoMonthly = aIndivEdgInfoMonthly;
        tsEDM = aEDM;
    }
    
    public void setIndivEdgInfoMonthly(IndivEdgInfoMonthly aIndivEdgInfoMonthly) {
        indivEdgInfoMonthly = aIndivEdgInfoMonthly;
    }

    public void setIndivEntity(IEntity aIndividual) {
        individual = aIndividual;
    }

    public void setEDM(Timestamp aEDM) {
        tsEDM = aEDM;
    }

    public void setIndvId(long aIndvId) {
        indvID = aIndvId;
    }

    public void setEntityFactory(EntityFactory ef) {
        this.ef = ef;
    }

    /**
     * The long, int, double and float overloads follow the same pattern: wrap the value through
     * the factory, then populate the named attribute.
     */
    protected void setIndvAttribute(String aIndvAttribute, String aValue) throws RulesException {
        individual.populate(aIndvAttribute, ef.getRObject(aValue));
    }

    protected void setIndvAttribute(String aIndvAttribute, long aValue) throws RulesException {
        individual.populate(aIndvAttribute, ef.getRObject(aValue));
    }

    /**
     * A char goes through getRBoolean, so the attribute gets the factory's boolean form;
     * setCharToString populates the same char as a string instead.
     */
    protected void setIndvAttribute(String aIndvAttribute, char aValue) throws RulesException {
        individual.populate(aIndvAttribute, ef.getRBoolean(aValue));
    }
    
    protected void setIndvAttribute(String aIndvAttribute, int aValue) throws RulesException {
        individual.populate(aIndvAttribute, ef.getRObject(aValue));
    }
    
    // Sets the value on the Person through its boolean setter, found by reflection
    protected void setIndvAttribute(String aIndvAttribute, boolean aValue, Person person) throws RulesException {
    	// getDeclaredMethod searches only the runtime class's own methods, so a setter inherited
    	// from a superclass is not found; for example, "eligible" becomes setEligible(boolean).
    	Class cargoClass = person.getClass();
    	WordUtils wordUtil =new WordUtils();
    	try {
			Class[] params = { boolean.class };
			Method cargoMethod = cargoClass.getDeclaredMethod(
					"set"
							+ wordUtil.capitalize(aIndvAttribute),
					params);
			// Lets the call reach a setter that is not public.
			cargoMethod.setAccessible(true);
			cargoMethod.invoke(person, aValue);
		} catch (Exception e) {
			// Any failure, such as a missing method or an invocation error, is logged at level 7
			// and swallowed, so callers never see it.
			EDBCLogger.log("edbc",
					 7, e.getMessage());
		}
    }
    
    protected void setIndvAttribute(String aIndvAttribute, boolean aValue) throws RulesException {
    }
    
    protected void setIndvAttribute(String aIndvAttribute, double aValue) throws RulesException {
        individual.populate(aIndvAttribute, ef.getRObject(aValue));
    }

    protected void setIndvAttribute(String aIndvAttribute, float aValue) throws RulesException{
        individual.populate(aIndvAttribute, ef.getRObject(aValue));
    }
    
    protected void setCharToString(String aIndvAttribute, char aValue) throws RulesException{
        individual.populate(aIndvAttribute, ef.getRString(aValue));
    }
    
    protected void setIndvAttribute(String aIndvAttribute, Timestamp ts) throws RulesException {
        // A null timestamp leaves the attribute untouched instead of populating a null value.
        if (null != ts) {
            individual.populate(aIndvAttribute, ef.getRObject(ts));
        }
    }

    /**
     * The list is passed in as is, with no factory conversion.
     */
    protected void setIndvAttribute(String aIndvAttribute, RList aList) throws RulesException {
        individual.populate(aIndvAttribute, aList);
    }

     protected IEntity getIndvEntity() {
        return individual;
    }
     /**
      * Needs caseEntity, which only initialize sets.
      */
     protected void populateCaseAttribute(String attribute, boolean value) throws RulesException {
         caseEntity.populate(attribute, ef.getRObject(value));
     }
	 protected void populateCaseAttribute(String attribute, String aValue) throws RulesException {
	     caseEntity.populate(attribute, ef.getRObject(aValue));
	 }
	 protected void populateCaseAttribute(String attribute, RList aList) throws RulesException {
         caseEntity.populate(attribute, aList);
     }

}
