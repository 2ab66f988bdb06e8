package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Builds FXX014 scheduling notices and initiates them through the ICoBatch service from
 * CoServiceFactory.
 */
public class SHBatchSchedulingProcessor
{
  private Connection conn = null;
  private SHBatchSchedulingSummaryReport summaryRpt = null;
  /**
   * Every failure path overwrites this, so it holds only the latest error prefix.
   */
  private String message = "";
  private String asOfDate = null;
  private static String USER_ID = "SCHEDULING";
  private FwCalendar calendar = FwCalendar.getInstance();

  /**
   * Builds the FXX014 notice for an appointment from its program rows and initiates it. Returns
   * true when the service accepted it and false when it returned non-zero. Any exception is
   * rethrown as a GenericBatchException.
   */
  private boolean trigger1830( ShAppointmentsCargo apptsCargo,
                               VEdEligibilityRecertDatesCargo edCargos [],
                               ShAppointmentProgramsCollection shApptPgmsCol,
                               FwDate corrDate )
     throws GenericBatchException
  {
     boolean triggered = true;
     FwDate bCalendar = calendar.getDate();
     COCorrespondence co = null;
     StringTokenizer edgNumlist = null;
     int          nDatos = 0;
     String       datos [] = null;
     String       str = null;
     int          l = 0;
     try
     {

        co = new COCorrespondence();
        ShAppointmentProgramsCargo apptPgmsCargos []=null;
        co.setIndvId( 0L );
        co.setDocId( "FXX014" );
        if ( apptsCargo != null )
        {
           long caseNum = apptsCargo.getCaseNum();
           long apptId = apptsCargo.getApptId();
           String apptTypeCd = apptsCargo.getApptTypeCd();
           String apptMode = apptsCargo.getApptModeCd();
           // The case number and case flag 'C' are set only for appointment type R, matched
           // case-insensitively. A zero case number is left out.
           if ( ( apptTypeCd != null ) && ( apptTypeCd.length() > 0 ) &&
                ( apptTypeCd.equalsIgnoreCase( "R" ) ) )
           {
              if ( caseNum != 0 )
              {
                 co.setCaseAppNumber( String.valueOf( caseNum ) );
              }
              co.setCaseAppFlag( 'C' );
           }

           // Without an appointment id or program collection, no program codes, EDG numbers,
           // reason codes or appointment id are set, but the notice is still triggered.
           if ( apptId != 0 && shApptPgmsCol != null )
           {
              apptPgmsCargos = (ShAppointmentProgramsCargo [])shApptPgmsCol.getResults();
              StringBuffer programCdList = new StringBuffer();
              ArrayList<String> programs = new ArrayList<String>();
              long edgNum = 0;
              ShAppointmentProgramsCargo cargo = null;
              String programCd = "";
              Timestamp reviewDt = null;
              VEdEligibilityRecertDatesCargo edCargo = null;
              StringBuffer nonFSedgNumList = new StringBuffer();


              if ( apptPgmsCargos != null && edCargos != null )
              {
                 for ( int i = 0; i < apptPgmsCargos.length; i++ )
                 {
                    cargo = apptPgmsCargos[i];
                    programCd = cargo.getProgramCd();
                    edgNum = cargo.getEdgNum();
                    reviewDt = cargo.getReviewDt();

                    if ( programCd != null )
                    {
                       if ( programCd.equals( "FS" ) )
                       {
                          // If several rows are FS, the EDG of the last one wins.
                          co.setEdgeNumber( edgNum );
                       }
                       else
                       {
                          nonFSedgNumList.append( String.valueOf( edgNum ) );

                          // The buffer is never empty after the append, so every non-FS EDG is
                          // followed by a comma. The list therefore always ends with one, and the
                          // code below strips it before use.
                          if ( nonFSedgNumList.length() > 0 )
                          {
                             nonFSedgNumList.append( "," );
                          }
                       }
                    }
                    bCalendar.setTime( reviewDt );

                    // edCargos is indexed in step with the program rows, so it must hold at least
                    // as many entries. A shorter array throws, which surfaces as a
                    // GenericBatchException.
                    edCargo = edCargos[i];

                    if ( ( programCd != null ) && ( programCd.length() > 0 ) )
                    {
                       programCdList.append( programCd );
                       programs.add( programCd );
                       // The separator depends on the row position, not on whether a later code
                       // gets appended. A null or empty code in the last row therefore leaves a
                       // trailing comma in the list.
                       if ( i < apptPgmsCargos.length - 1 )
                       {
                          programCdList.append( "," );
                       }
                    }
                 }
              }

              // This is set even when the list is empty; triggerCorrespondenceWithoutAppt skips an
              // empty list.
              co.setAssistanceProgramCode( programCdList.toString() );

              // With an FS program, its EDG is the edge number and the non-FS EDGs go
              // comma-separated into the misc parameters, e.g. "20,30," becomes "20,30". With
              // neither FS nor non-FS EDGs, the edge number stays 0 and no misc is set.
              if ( co.getEdgeNumber() != 0 )
              {
                 String internStr = null;

                 if ( nonFSedgNumList.toString() != null &&
                      !nonFSedgNumList.toString().equals( "" ) &&
                      !nonFSedgNumList.toString().endsWith( "," ) )
                 {
                    co.setMiscParameters( nonFSedgNumList.toString() );
                 }
                 else if ( nonFSedgNumList.toString() != null &&
                           !nonFSedgNumList.toString().equals( "" ) &&
                           nonFSedgNumList.toString().endsWith( "," ) )
                 {
                    internStr = nonFSedgNumList.toString();
                    internStr = internStr.substring( 0,
                                                     internStr.length() - 1 );
                    co.setMiscParameters( internStr );
                 }
              }
              else
              if ( co.getEdgeNumber() == 0 )
              {
                 // No FS program: the first non-FS EDG becomes the edge number,
                 // the remaining ones go into the misc parameters
                 edgNumlist = new StringTokenizer( nonFSedgNumList.toString(),
                                                   "," );
                 nDatos = edgNumlist.countTokens();
                 datos = new String[nDatos];
                 l = 0;
                 while ( edgNumlist.hasMoreTokens() )
                 {
                    str = edgNumlist.nextToken();
                    datos[l] = str;
                    l++;
                 }

                 StringBuffer miscBuff = new StringBuffer();

                 for ( int i = 0; i < datos.length; i++ )
                 {
                    if ( i == 0 )
                    {
                       // Tokens come from String.valueOf(long), so they parse back to the same EDG
                       // numbers.
                       co.setEdgeNumber( Long.parseLong( datos[i] ) );
                    }
                    else
                    {
                       miscBuff.append( datos[i] );

                       // A remaining EDG gets a trailing comma only when there are three or more
                       // tokens, and the block below trims the last one. Example: "10,20,30,"
                       // gives edge number 10 and misc "20,30"; "10,20," gives edge 10 and misc
                       // "20"; a single EDG leaves misc unset.
                       if ( datos.length > 2 )
                       {
                          miscBuff.append( "," );
                       }
                    }
                 }

                 if ( miscBuff.toString() != null &&
                      !miscBuff.toString().equals( "" ) &&
                      !miscBuff.toString().endsWith( "," ) )
                 {
                    co.setMiscParameters( miscBuff.toString() );
                 }
                 else
                 {
                    String finalString = null;

                    if ( miscBuff.toString() != null &&
                         miscBuff.toString().endsWith( "," ) )
                    {
                       finalString = miscBuff.toString();
                       finalString = finalString.substring( 0,
                                                            finalString.length() -
                                                            1 );
                    }
                    if ( finalString != null )
                    {
                       co.setMiscParameters( finalString );
                    }

                 }
              }

              if ( programs.size() > 1 && programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004A\'" );
                 }

              }
              if ( programs.size() > 0 && !programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004A\'" );
                 }

              }

              if ( programs.size() == 1 && programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH003A\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH003A\',\'SH004A\'" );
                 }
              }

              co.setApptId( apptId );
           }

           // Zero employee or office numbers are not copied.
           long empId = apptsCargo.getEmpId();
           if ( empId != 0 )
           {
              co.setEmpId( empId );
           }
           long officeNum = apptsCargo.getOfficeNum();
           if ( officeNum != 0 )
           {
              co.setOfficeNumber( officeNum );
           }
        }

        // This is also reached when apptsCargo is null, so a notice with only the doc id and
        // individual id 0 is still initiated.
        triggered = triggerCorrespondence( co, corrDate );
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondenceWithoutAppt::Correspondence object::" +
                       co.toString() );
        message = "Exception in trigger1830 :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }
  }

  /**
   * Builds the FXX014 notice from the T1 program and EDG of each eligibility row and initiates it
   * through the given service. When it succeeds, each EDG row is updated, and rows that fail are
   * listed in the summary report.
   */
  private boolean triggerCorrespondenceWithoutAppt( VEdEligibilityRecertDatesCargo edCargos [],
                                                    long caseNum,
                                                    long empId, long officeNum,
                                                    FwDate corrDate,
                                                    ICoBatch cd )
     throws GenericBatchException
  {
     boolean triggered = true;
     COCorrespondence co = null;
     boolean titleAdded = false;

     StringTokenizer edgNumlist = null;
     int          nDatos = 0;
     String       datos [] = null;
     String       str = null;
     int          l = 0;

     try
     {
        co = new COCorrespondence();
        co.setDocId( "FXX014" );
        co.setIndvId( 0L );

        if ( caseNum != 0 )
        {
           co.setCaseAppNumber( String.valueOf( caseNum ) );
        }
        co.setCaseAppFlag( 'C' );

        long edgNum = 0;
        StringBuffer programCdList = new StringBuffer();
        ArrayList<String> programs = new ArrayList<String>();
        VEdEligibilityRecertDatesCargo edCargo = null;
        String programCd = "";
        StringBuffer nonFSedgNumList = new StringBuffer();

        // With null or no eligibility rows, nothing is sent and the method returns true.
        if ( edCargos != null && edCargos.length > 0 )
        {
           for ( int i = 0; i < edCargos.length; i++ )
           {
              edCargo = edCargos[i];
              edgNum = edCargo.getT1EdgNum();
              programCd = edCargo.getT1ProgramCd();
              if ( programCd != null )
              {
                 if ( programCd.equals( "FS" ) )
                 {
                    co.setEdgeNumber( edgNum );
                 }
                 else
                 {
                    nonFSedgNumList.append( String.valueOf( edgNum ) );

                    if ( nonFSedgNumList.length() > 0 )
                    {
                       nonFSedgNumList.append( "," );
                    }
                 }
              }

              if ( ( programCd != null ) && ( programCd.length() > 0 ) )
              {
                 programCdList.append( programCd );
                 programs.add( programCd );
                 if ( i < edCargos.length - 1 )
                 {
                    programCdList.append( "," );
                 }
              }
           }

           if ( programCdList != null && programCdList.length() > 0 )
           {
              co.setAssistanceProgramCode( programCdList.toString() );
           }

           if ( co.getEdgeNumber() != 0 )
           {
              String internStr = null;

              if ( nonFSedgNumList.toString() != null &&
                   !nonFSedgNumList.toString().equals( "" ) &&
                   !nonFSedgNumList.toString().endsWith( "," ) )
              {
                 co.setMiscParameters( nonFSedgNumList.toString() );
              }
              else if ( nonFSedgNumList.toString() != null &&
                        !nonFSedgNumList.toString().equals( "" ) &&
                        nonFSedgNumList.toString().endsWith( "," ) )
              {
                 internStr = nonFSedgNumList.toString();
                 internStr = internStr.substring( 0, internStr.length() - 1 );
                 co.setMiscParameters( internStr );
              }
           }
           else
           if ( co.getEdgeNumber() == 0 )
           {
              // No FS program: the first non-FS EDG becomes the edge number,
              // the remaining ones go into the misc parameters
              edgNumlist = new StringTokenizer( nonFSedgNumList.toString(), "," );
              nDatos = edgNumlist.countTokens();
              datos = new String[nDatos];
              l = 0;
              while ( edgNumlist.hasMoreTokens() )
              {
                 str = edgNumlist.nextToken();
                 datos[l] = str;
                 l++;
              }

              StringBuffer miscBuff = new StringBuffer();

              for ( int i = 0; i < datos.length; i++ )
              {
                 if ( i == 0 )
                 {
                    co.setEdgeNumber( Long.parseLong( datos[i] ) );
                 }
                 else
                 {
                    miscBuff.append( datos[i] );

                    if ( datos.length > 2 )
                    {
                       miscBuff.append( "," );
                    }
                 }
              }

              if ( miscBuff.toString() != null &&
                   !miscBuff.toString().equals( "" ) &&
                   !miscBuff.toString().endsWith( "," ) )
              {
                 co.setMiscParameters( miscBuff.toString() );
              }
              else
              {
                 String finalString = null;

                 if ( miscBuff.toString() != null &&
                      miscBuff.toString().endsWith( "," ) )
                 {
                    finalString = miscBuff.toString();
                    finalString = finalString.substring( 0,
                                                         finalString.length() -
                                                         1 );
                 }
                 if ( finalString != null )
                 {
                    co.setMiscParameters( finalString );
                 }

              }
           }

           if ( ( programs != null ) && ( !programs.isEmpty() ) )
           {
              if ( programs.size() > 1 && programs.contains( "FS" ) )
              {
                 co.setReasonCdList( "\'SH0001\',\'SH002A\',\'SH003A\'" );
              }
              else
              {
                 co.setReasonCdList( "\'SH0001\',\'SH002A\'" );
              }

              // This runs after the if/else above, so a lone FS program replaces the SH002A list
              // with SH0001,SH003A.
              if ( programs.size() == 1 && programs.contains( "FS" ) )
              {
                 co.setReasonCdList( "\'SH0001\',\'SH003A\'" );
              }
           }

           if ( empId != 0 )
           {
              co.setEmpId( empId );
           }
           if ( officeNum != 0 )
           {
              co.setOfficeNumber( officeNum );
           }
           triggered = triggerCorrespondence( co, corrDate, cd );
           // EDG rows are updated only after the correspondence was initiated. Each update failure
           // is caught on its own, so one bad row does not stop the rest. The report heading is
           // written once, before the first failed row.
           if ( triggered )
           {
              for ( int i = 0; i < edCargos.length; i++ )
              {
                 edCargo = edCargos[i];
                 edgNum = edCargo.getT1EdgNum();
                 try
                 {
                    updateEdgTable( false, caseNum, edgNum );
                 }
                 catch ( Exception e )
                 {
                    if ( !titleAdded )
                    {
                       summaryRpt.setExceptionHeading( summaryRpt.getApproach(),
                                                       "notupdatedReviewPendingCd" );
                       titleAdded = true;
                    }
                    // The report takes ints, so case and EDG numbers outside the int range wrap.
                    summaryRpt.setExceptionLine( "", (int)caseNum,
                                                 (int)edgNum );
                 }
              }
           }
        }
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondenceWithoutAppt::Correspondence object::" +
                       co.toString() );
        message = "Exception in triggerCorrespondenceWithoutAppt :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }
  }

  /**
   * Applies the fixed batch settings (print mode B, run mode B, language ES, no draft, no history,
   * user SCHEDULING) and hands the notice to the ICoBatch service with this instance's connection
   * and as-of date.
   */
  private boolean triggerCorrespondence( COCorrespondence co, FwDate corrDate )
     throws GenericBatchException
  {
     boolean triggered = true;
     try
     {
        co.setGenerateDate( corrDate );
        co.setPrintMode( 'B' );
        co.setRequestUserId( USER_ID );
        co.setDraftSwitch( 'N' );
        co.setRunMode( "B" );
        co.setLangCd( "ES" );
        co.setHistorySwitch( 'N' );
        co.setZipCode( "" );
        co.setCoDetSeq( 0L );
        co.setDocType( '0' );
        co.setPendingTrigSw( '0' );
        co.setIsManualyGenerated( false );
        co.setBenefitNumber( "" );

        ICoBatch cd = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);

        // This is thrown inside the try, so the catch below wraps it again with its own prefix.
        if ( cd == null )
        {
           message = "Could not load CO Interface ";
           throw new GenericBatchException( message );
        }

        int initiated = cd.initiateCorrespondence( co, this.conn, asOfDate );

        // A non-zero result is reported as false, not as an exception.
        if ( initiated != 0 )
        {
           triggered = false;
        }
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondence::Correspondence object::" +
                       co.toString() );
        message = "Exception in triggerCorrespondence :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }

  }

}
