/*
 * Looks up the member rows already sent for a case by joining IN_MMIS_SEND_MEMBER to
 * IN_MMIS_TRIGGER on REQUEST_ID and turning each result row into an InMmisSendMemberCargo. The
 * query runs through SQLCommand on a new ApplicationConnectionFactory, and ObjectPopulator copies
 * each row map into a fresh cargo using a single DefaultPropertyPopulator set up with a
 * CargoPropertyMapper.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendMemberCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisSendMemberGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InMmisSendMemberDAO extends InMmisSendMemberGenDAO {

	/**
	 * Returns the member rows whose trigger belongs to caseNum and has PROCESS_STATUS 'P' and
	 * TRIGGER_CD 'ELE30', or an empty array when nothing matches; any exception is rethrown as
	 * GenericRunTimeException with the original as its cause.
	 */
	public InMmisSendMemberCargo[] findPreviouslySentMembers(int maxRows,
			long caseNum) throws GenericRunTimeException {
		
		try {
			StringBuffer query = new StringBuffer();
			// Only the member table's columns (m.*) are selected, so the trigger columns used in
			// the join never reach the cargo.
			query.append("SELECT m.* ");
			query.append("  FROM IN_MMIS_SEND_MEMBER m, IN_MMIS_TRIGGER t ");
			query.append(" WHERE m.REQUEST_ID = t.REQUEST_ID ");
			query.append("   AND t.CASE_NUM = " + caseNum);
			query.append("   AND t.PROCESS_STATUS = 'P' ");
			query.append("   AND t.TRIGGER_CD = 'ELE30'");

			SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), query.toString() );

			List resultList = new ArrayList();
			// The cast assumes execute returns an ArrayList, and the loop below casts each element
			// to a row Map.
			ArrayList results = (ArrayList) command.execute();

			// The populator and its mapper are built once, before the loop, and reused for every
			// row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Object obj : results) {

				InMmisSendMemberCargo theObject = new InMmisSendMemberCargo();

				ObjectPopulator populator = new ObjectPopulator((Map<String, Object>) obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);

			}

			// The array is sized to the row count, so zero rows yields a zero-length array rather
			// than null.
			InMmisSendMemberCargo[] colrows = new InMmisSendMemberCargo[resultList.size()];
			resultList.toArray(colrows);

			
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
		
	}
}
