/*
 * Reads comma-separated records from classpath resources and turns them into Authorization,
 * Schedule and Rate beans. readRecsfrmFile splits each line into a String array, the three list
 * methods map fixed column positions onto bean setters and convert dates through
 * covertToTimestamp, and getEncmbrRecs loads three fixed files into nested maps. Failures in the
 * list methods are rethrown as EncumbranceException carrying only the original message.
 */
package gov.lanvotro.nextgen.encumbrance.util;

import gov.lanvotro.nextgen.encumbrance.engine.beans.Authorization;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Rate;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Schedule;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileReaderUtil 
{

	public List<Object> readRecsfrmFile(String filePath) throws EncumbranceException 
	{

		ArrayList<Object> listofRecs = new ArrayList<Object>();
		
		// The path is resolved from the root of the system class path; a missing resource gives
		// null, and the reader constructor then throws NullPointerException, which this method
		// does not wrap.
		InputStream is = ClassLoader.getSystemResourceAsStream(filePath);
		
		try {
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String stringRead = br.readLine();
			String tokenArray[];

			while (stringRead != null) {
				// Empty fields are kept, so "1,,2" gives three fields; a blank line gives an empty
				// array.
				try {
                    // The limit of -1 also keeps trailing empty fields, so "1001,A,01-15-24,"
                    // gives four fields with an empty last one.
                    tokenArray = stringRead.isEmpty() ? new String[0] : stringRead.split(",", -1);
					listofRecs.add(tokenArray);
				} catch (IllegalArgumentException iae) 
                {
					throw new EncumbranceException(iae.getMessage());
				}

				stringRead = br.readLine();
			}

			br.close();
		} catch (FileNotFoundException fnfe) {
			throw new EncumbranceException(fnfe.getMessage());
		} catch (IOException ioe) {
			throw new EncumbranceException(ioe.getMessage());
		}
		finally
		{
			try
			{
				if(is != null)
				{
					is.close();
				}
			}
			catch(IOException ioex)
			{
				
			}
		}

		// Each element is a String[] holding one line's fields, in file order.
		return listofRecs;
	}

	public List<Authorization> getAuthRecsList(String filename) throws EncumbranceException 
	{
		
		ArrayList<Authorization> listAuthRecords = new ArrayList<Authorization>();
		
		try
		{
			List authList = new ArrayList();
			
			authList = this.readRecsfrmFile(filename);

			Iterator it = authList.iterator();
			String tokenArray[] = new String[authList.size()];

			while (it.hasNext()) 
			{
				tokenArray = (String[]) it.next();

				Authorization authRec = new Authorization();

				// Columns are id, status, begin date and end date, each trimmed; a blank line or a
				// short row throws ArrayIndexOutOfBoundsException and a non-numeric id throws
				// NumberFormatException, both wrapped below.
				authRec.setEncmbrId(Long.parseLong(tokenArray[0].trim()));
				authRec.setStatusCd(tokenArray[1].trim());
				authRec.setEffAuthBeginDate(this.covertToTimestamp(tokenArray[2].trim()));
				authRec.setEffAuthEndDate(this.covertToTimestamp(tokenArray[3].trim()));

				listAuthRecords.add(authRec);
			}
			
			return listAuthRecords;
			
		}
		catch(Exception e)
		{
			throw new EncumbranceException(e.getMessage());
		}

	}
	
	public List<Schedule> getScheduleRecsList(String filename) throws EncumbranceException 
	{
		
		ArrayList<Schedule> listScheduleRecords = new ArrayList<Schedule>();
		
		try
		{
			List scheduleList = new ArrayList();
			
			scheduleList = this.readRecsfrmFile(filename);
			
			Iterator it = scheduleList.iterator();
			String tokenArray[] = new String[scheduleList.size()];

			while (it.hasNext()) 
			{
				tokenArray = (String[]) it.next();

				Schedule scheduleRec =  new Schedule();
				
				// Columns are id, service date and two integer unit counts; a blank count fails in
				// Integer.parseInt rather than defaulting.
				scheduleRec.setEncmbrId(Long.parseLong(tokenArray[0].trim()));
				scheduleRec.setSrvcDate(this.covertToTimestamp(tokenArray[1].trim()));
				scheduleRec.setDayType1Units(Integer.parseInt(tokenArray[2].trim()));
				scheduleRec.setDayType2Units(Integer.parseInt(tokenArray[3].trim()));

				listScheduleRecords.add(scheduleRec);
			}
			
			return listScheduleRecords;
			
		}
		catch(Exception e)
		{
			throw new EncumbranceException(e.getMessage());
		}

	}

	public List<Rate> getRateRecsList(String filename) throws EncumbranceException 
	{
		
		ArrayList<Rate> listRateRecords = new ArrayList<Rate>();
		
		try
		{
			List rateList = new ArrayList();
			
			rateList = this.readRecsfrmFile(filename);

			Iterator it = rateList.iterator();
			String tokenArray[] = new String[rateList.size()];

			while (it.hasNext()) 
			{
				tokenArray = (String[]) it.next();
				Rate rateRec =  new Rate();
				
				// Columns are id, service date, two integer rates, then effective begin and end
				// dates, so each rate row needs six fields.
				rateRec.setEncmbrId(Long.parseLong(tokenArray[0].trim()));
				rateRec.setSrvcDate(this.covertToTimestamp(tokenArray[1].trim()));
				rateRec.setDayType1Rate(Integer.parseInt(tokenArray[2].trim()));
				rateRec.setDayType2Rate(Integer.parseInt(tokenArray[3].trim()));
				rateRec.setEffBeginDate(this.covertToTimestamp(tokenArray[4].trim()));
				rateRec.setEffEndDate(this.covertToTimestamp(tokenArray[5].trim()));
						
				listRateRecords.add(rateRec);
			}
				
			return listRateRecords;
			
		}
		catch(Exception e)
		{
			throw new EncumbranceException(e.getMessage());
		}
		
	}

	// default value of Y3K if tokens are blank
	public Timestamp covertToTimestamp(String srvcDt) throws EncumbranceException {
		// Callers pass trimmed fields, so a blank or all-space column becomes a new Timestamp for
		// midnight on 31 December 2999.
		if (srvcDt.isEmpty()) {
			return new Timestamp(1099, 11, 31, 0, 0, 0, 0);
		}
		// A new formatter per call means no SimpleDateFormat is shared between calls; it is
		// lenient, so "13-01-24" rolls over to January 2025.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yy");
		Date date = null;
		Timestamp timestamp = null;
		try {
			date = sdf.parse(srvcDt.toString());
			// The parsed date is midnight in the default time zone, so the stored millisecond
			// value depends on that zone.
			timestamp = new Timestamp(date.getTime());
		} catch (ParseException e) {
			throw new EncumbranceException(e.getMessage());
		}
		return timestamp;
	}
	
	public Map getEncmbrRecs() throws EncumbranceException
	{
		FileReaderUtil fru = new FileReaderUtil();
		Map encmbrRecsMap = new HashMap();
		
		try
		{
			
			List<Authorization> authList = new ArrayList<Authorization>();
			// The lists load one after another; a failure in any of the three files aborts the
			// whole call with no partial map.
			authList = fru.getAuthRecsList("gov/lanvotro/nextgen/encumbrance/junit/testData/authRecs-1001.txt");
			
			List<Schedule> scheduleList = new ArrayList<Schedule>(); 
			scheduleList = fru.getScheduleRecsList("gov/lanvotro/nextgen/encumbrance/junit/testData/scheduleRecs-1001.txt");
			
			List<Rate> rateList = new ArrayList<Rate>();
			rateList = fru.getRateRecsList("gov/lanvotro/nextgen/encumbrance/junit/testData/rateRecs-1001.txt");
			
			Map indvEncmbrRecs = new HashMap();
			
			indvEncmbrRecs.put(EncumbranceConstants.LIST_AUTHORIZATION,authList);
			indvEncmbrRecs.put(EncumbranceConstants.LIST_SCHEDULE,scheduleList);
			indvEncmbrRecs.put(EncumbranceConstants.LIST_RATE,rateList);
			// The summary list starts empty, and the outer map holds a single entry keyed by the
			// string "1001".
			indvEncmbrRecs.put(EncumbranceConstants.LIST_SUMMARY,new ArrayList());
			
			encmbrRecsMap.put("1001",indvEncmbrRecs);
			
		}
		catch(Exception e)
		{
			throw new EncumbranceException(e.getMessage());
		}
		
		return encmbrRecsMap;
	}

}
