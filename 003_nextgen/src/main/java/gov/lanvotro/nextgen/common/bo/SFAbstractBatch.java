/*
 * Base class for batch jobs that ties a job to a GenericBatchController and a JDBC connection,
 * then lets subclasses handle records one at a time inside savepoints. A subclass first calls one
 * of the begin overloads, which sets jobId, tbc, con, asOfDate and processBeginTime and turns
 * auto-commit off. Records then pass through setSavePoint or invokeProcessRecord into the abstract
 * processRecord. complete commits, closes the connection and stops the controller with EN. Setup
 * and teardown failures stop the controller with AB and end the JVM through System.exit(-1), so
 * those methods may never return.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwAbstractBatch;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchTransactionContext;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.CollectionFactory;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.Map;


public abstract class SFAbstractBatch extends FwAbstractBatch {

    /**
     * Used by every step after begin; because auto-commit is off on it, work stays pending until
     * complete commits it.
     */
    protected Connection  con = null;

    /**
     * Null until a begin overload runs; complete and abnormalExit use it without a null check.
     */
    protected GenericBatchController tbc = null;

    /**
     * Read during begin, either from the controller's batch parameters or from getAsOfDate().
     */
    protected String asOfDate;

    /**
     * Set from tbc.getTimeStamp() at the end of begin; processEndTime is set at the start of
     * complete.
     */
    String processBeginTime;

    String processEndTime;

    /**
     * Three begin overloads set this to 50; begin(String, boolean) leaves it at its current value,
     * which is 0 unless a subclass assigned it.
     */
    protected int COMMIT_SIZE;

    /**
     * One-slot argument array shared by every selectFromTable call; each call overwrites slot 0
     * before calling select.
     */
    private Object[] objInParams = new Object[1];

    /**
     * The same name goes to savepoint and rollback, so a rollback returns to the savepoint set in
     * the same method call.
     */
    private static final String  SAVE_POINT = "SavePoint1";


    protected void begin(String aJobId,boolean dummy) throws GenericBatchException{

        // This overload takes the controller from getBatchController and starts through
        // super.start(), with the overwrite flag off.
        jobId = aJobId;

        try {

                        tbc = this.getBatchController();
              tbc.setJobId(aJobId);

                        /**
                       * Get the instance and set the JobId and Program Name
                       */
                      String fullProgramName = this.getClass().getName();
                      // Keeps the simple class name. For example, a.b.MyJob has lastIndexOf 3, so
                      // the substring from 4 is MyJob. A class with no package gives -1 + 1 = 0,
                      // which keeps the full name.
                      String programName = fullProgramName.
                                           substring(fullProgramName.lastIndexOf('.') + 1
                                                     , fullProgramName.length());

                        tbc.setOverWriteFlag(false);
                        tbc.setProgramName(programName);
                                                //------ Get the Parameters
                        FwBatchParameter bP = tbc.getParameters();
                        asOfDate = bP.getAsOfDate();
                        con = tbc.getConnection();
                        con.setAutoCommit(false);
                        processBeginTime = tbc.getTimeStamp();
                        super.start();

        }
        catch (Exception e) {

              // abnormalExit ends with System.exit(-1), so the declared GenericBatchException is
              // never thrown from this catch.
              this.abnormalExit(e);

        }


    }

    protected void begin(String aJobId) throws GenericBatchException{

        jobId = aJobId;

        try {
            // Unlike the other overloads, this one builds a fresh controller instead of calling
            // getBatchController, and calls tbc.start() rather than the inherited start.
            tbc = new GenericBatchController();
            tbc.setJobId(aJobId);

                        /**
                       * Get the instance and set the JobId and Program Name
                       */
                      String fullProgramName = this.getClass().getName();
                      String programName = fullProgramName.
                                           substring(fullProgramName.lastIndexOf('.') + 1
                                                     , fullProgramName.length());

              tbc.setOverWriteFlag(false);
                        tbc.setProgramName(programName);
                        //------ Get the Parameters
                        FwBatchParameter bP = tbc.getParameters();
                        asOfDate = bP.getAsOfDate();
                        con = tbc.getConnection();
                        tbc.start();
              COMMIT_SIZE = 50;
              con.setAutoCommit(false);
              processBeginTime = tbc.getTimeStamp();

        }
        catch (Exception e) {
              this.abnormalExit(e);

        }
    }

    protected void begin(String [] aJobId) throws GenericBatchException{

              try{
                      // Only the first element is used. An empty array throws here, and the catch
                      // hands off to abnormalExit while tbc is still null; stop then fails, only a
                      // fixed message is printed, and the JVM exits with -1.
                      jobId = aJobId[0];
                      this.setJobId(jobId);
                      this.setOverWriteFlag(true);
                      getParameters();
                      asOfDate = this.getAsOfDate();
                      // Here start() runs before tbc and con are fetched, whereas begin(String,
                      // String) fetches them first.
                      start();
                      tbc = this.getBatchController();
                      COMMIT_SIZE = 50;
                      con = this.getConnection();
                      con.setAutoCommit(false);
                      processBeginTime = tbc.getTimeStamp();

        }catch(Exception e){
              abnormalExit(e);
        

        }
    }

    protected void begin(String aJobId,String aParallelId) throws GenericBatchException{

        try{
                        jobId = aJobId;
                        setJobId(jobId);
                        this.setParallelRunId(aParallelId);
                        this.setOverWriteFlag(true);
                        this.getParameters();
                        asOfDate = this.getAsOfDate();
                        tbc = this.getBatchController();
                        COMMIT_SIZE = 50;
                        con = this.getConnection();
                        con.setAutoCommit(false);
                        super.start();
                        processBeginTime = tbc.getTimeStamp();



        }catch(Exception ex){
                        // This overload handles failure itself instead of calling abnormalExit. It
                        // logs the trace, stops with AB only if tbc was obtained, and exits
                        // without closing con. If stop throws, a GenericBatchException with its
                        // message is thrown instead of exiting.
                        logStackTrace(ex);
                        try {
                        if (tbc != null) {
                        tbc.stop("AB");
                        }
                        }catch(Exception exe){
                        throw new GenericBatchException(exe.getMessage());
                        }
                        System.exit(-1);
        }
    }

    protected void complete() throws GenericBatchException{

        try {
                        // Requires a successful begin, since tbc and con are used without null
                        // checks.
                        processEndTime = tbc.getTimeStamp();

                        //------ release resources
                        con.commit();

              // The commit must precede close because begin turned auto-commit off; the EN stop
              // runs only after both succeed.
              con.close();

                        tbc.stop("EN");

        }
        catch (Exception e) {
              // On failure, con is closed and the job is stopped with AB before the JVM exits. If
              // close or stop throws, a GenericBatchException with that message is thrown instead,
              // and a failing close also skips the stop.
              try {
                        con.close();
                        tbc.stop("AB");
              } catch (Exception ex) {
                        throw new GenericBatchException(ex.getMessage());
              }
              System.exit(-1);
        }


    }
    protected void setSavePoint(Object obj) throws Exception{
              try {
                        // Any exception from the savepoint call or from processRecord leads to a
                        // rollback. The exception is logged and not rethrown, so the caller goes
                        // on to the next record; only a failing rollback escapes.
                        tbc.savepoint(con,SAVE_POINT);
                        Debug.println("SavePoint Set");
                        processRecord(obj);

              }catch (Exception e) {
                Debug.println("Rollback implemented") ;
                logStackTrace(e);
                tbc.rollback(con,SAVE_POINT);



              }

    }
    protected void invokeProcessRecord(Object obj) throws Exception{
              boolean saved = false;
              try {
                    Debug.println("Invoking ProcessRecord") ;
                        // tbc.commitTransaction runs before each new savepoint, so the rollback
                        // below returns only to the savepoint set for this record.
                        tbc.commitTransaction();
                        tbc.savepoint(con,SAVE_POINT);
                        saved = true;
                        processRecord(obj);

                  }catch (Exception e) {

                  Debug.println("Exception Encountered " + e.getMessage()) ;
                  logStackTrace(e);
                  // saved becomes true only once the savepoint exists, so a failure in
                  // commitTransaction or savepoint is logged with no rollback. As in setSavePoint,
                  // the exception is swallowed.
                  if (saved) {
                  tbc.rollbackCoSpring(con,SAVE_POINT);
                  }


              }

    }
    /**
     * Handles one record; exceptions it throws are caught by setSavePoint and invokeProcessRecord.
     */
    protected abstract void processRecord(Object obj) throws Exception;

    protected void logStackTrace(Exception ex) {
              StringWriter st = new StringWriter();
              PrintWriter sw = new PrintWriter(st);
              // A null exception writes nothing, so an empty string is printed.
              if (ex != null) {
                        ex.printStackTrace(sw);
              }
              Debug.println(st.toString());
              sw.close();
                try {
                          st.close();

                } catch (IOException e) {
                }
    }

    /**
     * Empty hook for subclasses; complete and abnormalExit stop the controller directly and do not
     * call it.
     */
    protected void stop() throws GenericBatchException{


    }

    protected abstract void preProcess();

    protected void restart(Map aMap){

    }

    protected abstract void process() throws Exception;

    protected abstract void postProcess();

    public Object selectFromTable(String methodName, AbstractCargo inCargo) throws Exception {

              String collectionClassName = inCargo.getClass().getName();
              objInParams[0] = inCargo;
              // Drops the last five characters of the cargo's full class name; for example,
              // x.AlCsWorkerAlertCargo becomes x.AlCsWorkerAlert. A name shorter than five
              // characters throws StringIndexOutOfBoundsException.
              collectionClassName = collectionClassName.substring(0,collectionClassName.length()-5);

              CollectionFactory cf = CollectionFactory.getCollectionFactory();
              // The factory is given con, so the collection is tied to this job's connection.
              AbstractCollection coll = cf.getCollection(con,collectionClassName);
              return coll.select(methodName, objInParams);
    }

    /**
     * If any exceptions occur transaction complete
     * and close connection.
     *@param ex
     */
    public void abnormalExit(Exception ex){
              try {


            // An active framework transaction is marked complete and finished with true before the
            // AB stop. If any step throws, the later steps are skipped; for example, a failing
            // stop leaves con open. The JVM exits with -1 in every case.
            if (FwBatchTransactionContext.isActiveTransaction()){
            FwBatchTransactionContext.markTransactionComplete(true);
            FwBatchTransactionContext.finishTransaction(true);
            }
                    tbc.stop("AB");
                    con.close();
            }catch(Exception ex1){
                    Debug.println("In abnormalExit method of SFAbstractBatch class");
            }
            System.exit(-1);

    }
    /**
     * If any exceptions occur transaction complete
     * and close connection.
     */
    public void abnormalExit(){
        try {


            // Same steps as abnormalExit(Exception): finish any active transaction, stop with AB,
            // close con, then exit with -1.
            if (FwBatchTransactionContext.isActiveTransaction()){
              FwBatchTransactionContext.markTransactionComplete(true);
              FwBatchTransactionContext.finishTransaction(true);
            }
                    tbc.stop("AB");
                    con.close();
            }catch(Exception ex1){
                    Debug.println("In abnormalExit method of SFAbstractBatch class");
        }
        System.exit(-1);

    }
    
}
