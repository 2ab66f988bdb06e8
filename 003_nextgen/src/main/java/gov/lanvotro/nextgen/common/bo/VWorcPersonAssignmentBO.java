/*
 * Runs one of three named queries on VWorcPersonAssignmentCollection, each driven by the fields of
 * the cargo passed in: person assignments by case worker, participation activity progress and
 * participation work-hour progress. The three methods share the same steps: build a new
 * collection, set the criteria cargo, select, and set the returned array as results when it is not
 * null. Each call creates its own collection, so no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.VWorcPersonAssignmentCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class VWorcPersonAssignmentBO extends ApplicationBOBase {
    
    public VWorcPersonAssignmentCollection findPersonAssignments(VWorcPersonAssignmentCargo personAssignCargo) throws ApplicationException,
            FrameworkException, Exception {
        VWorcPersonAssignmentCollection personAssignColl = new VWorcPersonAssignmentCollection();
        VWorcPersonAssignmentCargo [] worcPersonAssignCargoArray = null;

        personAssignColl.setCargo(personAssignCargo);
        // The query name picks which query runs, and the cargo set just above supplies its
        // criteria.
        worcPersonAssignCargoArray = (VWorcPersonAssignmentCargo[]) personAssignColl.select("findPersonAssignmentsByCaseWorker");

        // On a null array setResults is skipped and the collection is still returned, never null;
        // the two methods below behave the same way.
        if(worcPersonAssignCargoArray != null){
            personAssignColl.setResults(worcPersonAssignCargoArray);
        }
        return personAssignColl;
    }
    
    public VWorcPersonAssignmentCollection findParticipationActivityProgress(VWorcPersonAssignmentCargo personAssignCargo) throws ApplicationException,
            FrameworkException, Exception {
        VWorcPersonAssignmentCollection personAssignColl = new VWorcPersonAssignmentCollection();
        VWorcPersonAssignmentCargo [] worcPersonAssignCargoArray = null;

        
        personAssignColl.setCargo(personAssignCargo);
        worcPersonAssignCargoArray = (VWorcPersonAssignmentCargo[]) personAssignColl.select("findParticipationActivityProgress");

        if(worcPersonAssignCargoArray != null){
            personAssignColl.setResults(worcPersonAssignCargoArray);
        }
        return personAssignColl;
    }
    
    public VWorcPersonAssignmentCollection findParticipationWorkHourProgress(VWorcPersonAssignmentCargo personAssignCargo) throws ApplicationException,
            FrameworkException, Exception {
        VWorcPersonAssignmentCollection personAssignColl = new VWorcPersonAssignmentCollection();
        VWorcPersonAssignmentCargo [] worcPersonAssignCargoArray = null;
        
        personAssignColl.setCargo(personAssignCargo);
        worcPersonAssignCargoArray = (VWorcPersonAssignmentCargo[]) personAssignColl.select("findParticipationWorkHourProgress");

        if(worcPersonAssignCargoArray != null){
            personAssignColl.setResults(worcPersonAssignCargoArray);
        }
        return personAssignColl;
    }
}
