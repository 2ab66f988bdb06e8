package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvCaseConversionInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;

/**
 * 
 * This class contains all of the database query, insert, update, and delete
 * operations for the CV_CASE_CONVERSION_INFO table.
 */
public class CvCaseConversionInfoDAO extends CvCaseConversionInfoGenDAO
{
	/**
	 * Does not query the database; returns a one-element array whose entry is null.
	 * 
	 * @param maxRows
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvCaseConversionInfoCargo[] findByCaseNum( int maxRows, long lCaseNum )
			throws GenericRunTimeException

	{
		ArrayList cargoList = new ArrayList( );

			

		CvCaseConversionInfoCargo[] colrows = new CvCaseConversionInfoCargo[1];
		cargoList.toArray( colrows );
		return (colrows);
	}

	/**
	 * Does not query the database; returns a one-element array whose entry is null.
	 * 
	 * @param maxRows
	 * @param cvCaseCConvInfoCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvCaseConversionInfoCargo[] findByIntrimCases( int maxRows,
			CvCaseConversionInfoCargo cvCaseCConvInfoCargo )
			throws GenericRunTimeException

	{

		ArrayList cargoList = new ArrayList( );

	
		CvCaseConversionInfoCargo[] colrows = new CvCaseConversionInfoCargo[1];
		cargoList.toArray( colrows );
		return (colrows);
	}




	/**
	 * Does not query the database; returns a one-element array whose entry is null.
	 * 
	 * @param maxRows
	 * @param cvCaseCConvInfo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvCaseConversionInfoCargo[] findByEDGForIQ( int maxRows,
			CvCaseConversionInfoCargo cvCaseCConvInfo )
			throws GenericRunTimeException

	{
		ArrayList cargoList = new ArrayList( );
	
		CvCaseConversionInfoCargo[] rows = new CvCaseConversionInfoCargo[1];
		cargoList.toArray( rows );
		return (rows);
	}

	
	/*
	 * Does not query the database; returns a one-element array whose entry is null.
	 */
	public CvCaseConversionInfoCargo[] findByCaseNums( int maxRows,
			long[] lCaseNum )
			throws GenericRunTimeException

	{
		ArrayList cargoList = new ArrayList( );
	

		CvCaseConversionInfoCargo[] colrows = new CvCaseConversionInfoCargo[1];
		cargoList.toArray( colrows );
		return (colrows);
	}

}
