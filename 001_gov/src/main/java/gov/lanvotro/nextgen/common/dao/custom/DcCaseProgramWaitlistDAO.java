/*
 * Loads every waitlist row of a case as cargo. It builds a select with the case number as a bound
 * parameter and gets its SQLCommand from the inherited getSqlCommandForUpdate. Each result row is
 * mapped onto a new cargo by an ObjectPopulator that uses a DefaultPropertyPopulator configured
 * with CargoPropertyMapper. Any exception is wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramWaitlistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DcCaseProgramWaitlistDAO extends DcCaseProgramWaitlistGenDAO {
 
	public DcCaseProgramWaitlistCargo[] findByCaseNum(int maxRows,
			DcCaseProgramWaitlistCargo cargo) throws GenericRunTimeException {
		PreparedStatement statement = null;
		Connection conn = null;
		ResultSet rs = null;
		try {
			List<Object> params = new ArrayList<Object>();
			ArrayList v = new ArrayList<>();
			DcCaseProgramWaitlistCargo cb = null;

			// The case number is bound to the single placeholder, never written into the SQL text.
			String clause = " WHERE ( CASE_NUM = ?)";
			params.add(cargo.getCaseNum());

			// Each column is aliased without underscores, for example CASE_NUM AS CASENUM. Those
			// aliases become the keys of each result map given to the populator. rowid is selected
			// as well.
			String sql = "select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, EMP_AMT AS EMPAMT, CHILD_SUPPORT_AMT AS CHILDSUPPORTAMT, BENEFIT_AMT AS BENEFITAMT, SS_AMT AS SSAMT, OTHER_INCOME_AMT AS OTHERINCOMEAMT, CHILD_SUPPORT_DED_AMT AS CHILDSUPPORTDEDAMT, OTHER_DEDUCTION_AMT AS OTHERDEDUCTIONAMT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from DC_CASE_PROGRAM_WAITLIST "
					+ clause;

			SQLCommand command = this.getSqlCommandForUpdate(sql,
					params);
			Collection<Map<String, Object>> results = command.execute();
			// One property populator with its mapper is shared by all rows, while each row gets
			// its own cargo and ObjectPopulator.
			com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results){
				DcCaseProgramWaitlistCargo newCargo = new DcCaseProgramWaitlistCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			// No matching rows gives a zero-length array.
			DcCaseProgramWaitlistCargo[] cargos = new DcCaseProgramWaitlistCargo[v
					.size()];
			v.toArray(cargos);
			return cargos;
		} catch (Exception e) {
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}
	}
}
