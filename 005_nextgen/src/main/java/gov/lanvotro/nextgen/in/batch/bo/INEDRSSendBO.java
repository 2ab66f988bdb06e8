/*
 * Declares lookups and an assembly step for building send inputs per individual id. findIndvIds
 * yields ids for a date. The list methods fetch sanction, individual and alias cargo for a list of
 * ids. prepareObjects then combines per-id maps of those results with the id list into
 * InEDRSSendInput objects.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.InEDRSSendInput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

public interface INEDRSSendBO {

    List<Long> findIndvIds(Timestamp date) throws FrameworkException, ApplicationException, ParseException;

    /**
     * The individual, spouse and two parent ids are primitive longs, so a missing relative cannot
     * be passed as null and needs some other agreed value.
     */
    List<InTriggerTableCargo> getTriggerTabelCargoList(Timestamp date, long indvId, long spouseId, long parent1ID,
            long parent2ID, String transmissionType) throws FrameworkException, ApplicationException, ParseException;

    List<DcIndvIpvSanctionsCargo> getEDRSIndvSanctionList(List<Long> indvIds) throws FrameworkException,
            ApplicationException;

    List<DcIndvCargo> getEDRSIndvIDList(List<Long> indvIds) throws FrameworkException, ApplicationException;

    List<DcAliasCargo> getEDRSIndvAliasIDList(List<Long> indvIds) throws FrameworkException, ApplicationException;

    /**
     * Receives two separate sanction maps, one from each sanction lookup, and declares no checked
     * exceptions, unlike the lookups that feed it.
     */
    List<InEDRSSendInput> prepareObjects(Map<Long, List<InTriggerTableCargo>> mapCargo, Map<Long, DcIndvCargo> mapList,
            Map<Long, List<DcAliasCargo>> mapAlias, Map<Long, List<DcIndvIpvSanctionsCargo>> mapSanct,
            Map<Long, List<DcIndvIpvSanctionsCargo>> mapATableSanct, List<Long> indvList);

    List<DcIndvIpvSanctionsCargo> getEDRSIndvSanctionListATable(List<Long> indvIds) throws FrameworkException,
            ApplicationException;

}
