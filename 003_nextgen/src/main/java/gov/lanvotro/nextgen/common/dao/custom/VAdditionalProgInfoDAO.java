/*
 * Reads additional-program-information rows from the V_ADDITIONAL_PROG_INFO view for people whose
 * record period overlaps a requested date range. For each person and Adpi_Id_Seq it keeps only
 * rows carrying the highest Adpi_Appl_Seq among the overlapping rows. Two overloads of
 * findByIndvIdAndBnftMonth build the same query. One takes a single person and range from a cargo
 * and writes those values into the SQL text; the other takes a comma-separated id list and two
 * timestamps and binds everything as parameters. Each runs the SQL through SQLCommand, copies
 * every result row map into a new VAdditionalProgInfoCargo with a property populator, and returns
 * the cargos as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAdditionalProgInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VAdditionalProgInfoDAO extends VAdditionalProgInfoGenDAO
{
	/**
	 * Shared by all instances; here it logs a checked failure just before that failure is rethrown
	 * unchecked.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into an
	 * array of exactly its size, so the array has no trailing null slots.
	 */
	private VAdditionalProgInfoCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection<VAdditionalProgInfoCargo> coll = this.getAll(map);
		VAdditionalProgInfoCargo[] colrows = new VAdditionalProgInfoCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * The cargo supplies the person id and the range. Its end date bounds the row start and its
	 * start date bounds the row end, which is an overlap test. For example, with a range from the
	 * first to the last day of a month, a row starting mid previous month with a null end overlaps
	 * and is returned.
	 */
	public VAdditionalProgInfoCargo[] findByIndvIdAndBnftMonth(int maxRows, VAdditionalProgInfoCargo cargo)
	throws GenericRunTimeException,ParseException
	{
		try
		{
			// The correlated subquery repeats the overlap test, so the max Adpi_Appl_Seq is chosen
			// only among overlapping rows. An overlapping row is dropped when a higher application
			// sequence for the same person and Adpi_Id_Seq also overlaps.
			String sqlString = new StringBuilder().append("select Prsn_Id_Seq, Adpi_Id_Seq, Adpi_Appl_Seq, Quev_Cd, Premium_Cost_Effective, Employer_Min_Employees, Addr_Id_Seq, Resettlement_Agency_Name, ")
				.append(" Agency_In_Care_Of, Chip_Eligible, Refugee_Cash_Eligible, Additional_Prog_Info_Start_Dt, Additional_Prog_Info_End_Dt, Void_Ind ")
				.append(" from V_ADDITIONAL_PROG_INFO aTable where aTable.PRSN_ID_SEQ = ").append(cargo.getPrsnIdSeq())
				.append(" AND aTable.Additional_Prog_Info_Start_Dt <= ").append(DateFormatter.getDateForWhereClause(cargo.getAdditionalProgInfoEndDt()))
				.append(" AND ((aTable.Additional_Prog_Info_End_Dt >= ").append(DateFormatter.getDateForWhereClause(cargo.getAdditionalProgInfoStartDt())).append(") ")
				.append("OR (aTable.Additional_Prog_Info_End_Dt IS NULL))").append(" and aTable.Adpi_Appl_Seq = (select max(maxTable.Adpi_Appl_Seq) from V_ADDITIONAL_PROG_INFO maxTable ")
				.append("WHERE maxTable.Prsn_Id_Seq = aTable.Prsn_Id_Seq ")
				.append("and maxTable.Adpi_Id_Seq = aTable.Adpi_Id_Seq ")
				.append("and maxTable.Additional_Prog_Info_Start_Dt <= ").append(DateFormatter.getDateForWhereClause(cargo.getAdditionalProgInfoEndDt()))
			    .append("and ((maxTable.Additional_Prog_Info_End_Dt >= ").append(DateFormatter.getDateForWhereClause(cargo.getAdditionalProgInfoStartDt())).append(" ) ")
				.append("or (maxTable.Additional_Prog_Info_End_Dt is null)))").toString();
			// No parameter list is passed because every value is already written into the SQL
			// text.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String,Object>> results = command.execute();
			List<VAdditionalProgInfoCargo> resultList = new ArrayList<VAdditionalProgInfoCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// A fresh cargo is made per row, while the one cargoPopulator with its
			// CargoPropertyMapper is reused to copy each row map into it.
			for(Map<String,Object> result : results)
			{
				VAdditionalProgInfoCargo newCargo = new VAdditionalProgInfoCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

		 	// When no rows match, the result is a zero-length array, not null.
		 	VAdditionalProgInfoCargo[] colrows = new VAdditionalProgInfoCargo[resultList.size()];
	 		resultList.toArray(colrows);

		 	return colrows;

		}
		catch (CheckedApplicationException e)
		{
			// Only CheckedApplicationException is logged and wrapped; ParseException is not caught
			// here and reaches the caller as declared.
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same query as the cargo overload, for many people at once. As the bindings below show,
	 * personids is a comma-separated id list, edm is the range start and lastDyOfEdm the range
	 * end.
	 */
	public VAdditionalProgInfoCargo[] findByIndvIdAndBnftMonth(int maxRows, String personids,Timestamp edm, Timestamp lastDyOfEdm)
	throws GenericRunTimeException,ParseException
	{
		try
		{
		  	List params = new ArrayList();
	        StringBuffer sqlString = new StringBuffer();

			sqlString.append("select Prsn_Id_Seq, Adpi_Id_Seq, Adpi_Appl_Seq, Quev_Cd, Premium_Cost_Effective, Employer_Min_Employees, Addr_Id_Seq, Resettlement_Agency_Name, ");
			sqlString.append(" Agency_In_Care_Of, Chip_Eligible, Refugee_Cash_Eligible, Additional_Prog_Info_Start_Dt, Additional_Prog_Info_End_Dt, Void_Ind ");
			sqlString.append(" from V_ADDITIONAL_PROG_INFO aTable where aTable.PRSN_ID_SEQ in ( ");
			// Strip quotes so each id is bound as a plain parameter
			 if(personids.contains("'"))
			 {
			 personids = personids.replace("'", "");
			}
			// For example, "'101','102'" becomes "101,102", splits into two ids and yields "in (
			// ?,?" with params ["101","102"]. Ids are bound as strings, and spaces around them are
			// not trimmed.
			String[] strArray = personids.split(",");
		       for (int i = 0; i < strArray.length; i++)
		       {
		          sqlString.append("?");
		          params.add(strArray[i]);
		             // A comma goes between placeholders but not after the last one.
		             if (i+1 != strArray.length)
		             {
		              sqlString.append(",");
		             }
		       }

			// The date placeholders follow the id placeholders, so params must be added in exactly
			// this order: range end, range start, range end, range start. Reordering the appends
			// or the adds would bind each date to the wrong comparison.
			sqlString.append(" ) AND aTable.Additional_Prog_Info_Start_Dt <= CAST(? AS DATE) ");
			  params.add(DateFormatter.getDateForWhereNoCast(lastDyOfEdm));
			sqlString.append(" AND ((aTable.Additional_Prog_Info_End_Dt >= CAST(? AS DATE) ");
			 params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(") OR (aTable.Additional_Prog_Info_End_Dt IS NULL))");
			sqlString.append(" and aTable.Adpi_Appl_Seq = (select max(maxTable.Adpi_Appl_Seq) from V_ADDITIONAL_PROG_INFO maxTable ");
			sqlString.append("WHERE maxTable.Prsn_Id_Seq = aTable.Prsn_Id_Seq ");
			sqlString.append("and maxTable.Adpi_Id_Seq = aTable.Adpi_Id_Seq ");
			sqlString.append("and maxTable.Additional_Prog_Info_Start_Dt <= CAST(? AS DATE) ");
			 params.add(DateFormatter.getDateForWhereNoCast(lastDyOfEdm));
			sqlString.append("and ((maxTable.Additional_Prog_Info_End_Dt >= CAST(? AS DATE) ");
			 params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(" ) ");
			sqlString.append("or (maxTable.Additional_Prog_Info_End_Dt is null)))");
		  	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString(),params);
			Collection<Map<String,Object>> results = command.execute();
			List<VAdditionalProgInfoCargo> resultList = new ArrayList<VAdditionalProgInfoCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String,Object> result : results)
			{
				VAdditionalProgInfoCargo newCargo = new VAdditionalProgInfoCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

		 	VAdditionalProgInfoCargo[] colrows = new VAdditionalProgInfoCargo[resultList.size()];
	 		resultList.toArray(colrows);

		 	return colrows;

		}
		catch (CheckedApplicationException e)
		{
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
