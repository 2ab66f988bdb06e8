/*
 * Registers the custom DAO classes listed in the "fast4jCustomDAOsList" property set with the
 * shared BatchDAOFactory, after adding three value converters to Converters. The one-argument
 * loadResources does this serially on the calling thread. The two-argument version stores the
 * factory, connection factory and properties in fields, cuts the key list into slices and runs
 * performLoadAction on each slice in a fixed thread pool, returning only after the pool
 * terminates. For each key a DAO class is instantiated by name and registered under the key and
 * its table name, and history types 1 and 2 add derived audit and base DAOs under the key plus "A"
 * or "B".
 */
package gov.lanvotro.nextgen.framework.batch.launch.support;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.converter.Converters;
import com.priritra.common.persistence.ConnectionFactory;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.framework.batch.launch.NGCommandLineJobOperator;
import gov.lanvotro.nextgen.framework.batch.persistence.BatchDAOFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.dao.custom.IDataDAO;
import gov.lanvotro.nextgen.framework.util.BinaryDocumentToInputStreamConverter;
import gov.lanvotro.nextgen.framework.util.OracleTimestampToSQLTimestampConverter;
import gov.lanvotro.nextgen.framework.util.RowidToStringConverter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGBatchInitializeResource {
    /**
     * Messages are logged under the NGCommandLineJobOperator logger name, not this class's.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NGCommandLineJobOperator.class);

    /**
     * Static, so it is shared by every instance; only the two-argument loadResources assigns it
     * before performLoadAction reads it.
     */
    private static BatchDAOFactory factory ;
	private int chunkSize=10;
	private ConnectionFactory connFactory;
	private Properties props;
	/**
	 * Slice width, meaning the number of keys handed to each pooled task, computed in the
	 * two-argument loadResources.
	 */
	private int traverse;

	public void loadResources(ConnectionFactory connFactory ){
        LOGGER.info("loadAndRegisterCustomDAOs: entering the method");        
        Converters.addConverter(new RowidToStringConverter());
        Converters.addConverter(new BinaryDocumentToInputStreamConverter());
        Converters.addConverter(new OracleTimestampToSQLTimestampConverter());
        // This local shadows the static field, so the serial path leaves the fields factory,
        // connFactory and props unset.
        BatchDAOFactory factory = BatchDAOFactory.getInstance();
        Properties props = FwProperty.getInstance().getProperties("fast4jCustomDAOsList");
        // Keys come from a Properties key set, so registration order is not defined.
        Iterator<Object> it = props.keySet().iterator();
        while(it.hasNext()){
            String key = (String) it.next();
            String daoName = props.getProperty(key);
            LOGGER.info("loadAndRegisterCustomDAOs: Trying to register dao with name: " + daoName);
            try{
                LOGGER.info("loadAndRegisterCustomDAOs: Getting DAO Instance: " + daoName);
                // The named class needs an accessible no-argument constructor; a class that is not
                // an IDataDAO fails at the cast below with a ClassCastException, caught as a
                // RuntimeException.
                DataAccessObject<DomainObject> daoInst = (DataAccessObject<DomainObject>) Class.forName(daoName).newInstance();
                LOGGER.info("loadAndRegisterCustomDAOs: Created DAO Instance: " + daoInst);
                // Each DAO is registered twice, under its property key and under the table name it
                // reports, so it can be looked up either way.
                factory.registerByArtificialKey(key, connFactory, daoInst);
                LOGGER.info("loadAndRegisterCustomDAOs: Registered DAO Instance: " + daoInst + " against key: " + key );
                String table = ((IDataDAO)daoInst).getTableName();
                factory.registerByArtificialKey(table, connFactory, daoInst);
                LOGGER.info("loadAndRegisterCustomDAOs: Registered DAO Instance: " + daoInst + " against table: " + table );
                // History type 0 registers nothing more, and any type other than 1 or 2 falls
                // through both branches the same way.
                if(((IDataDAO)daoInst).getHistoryType()==0){
                    continue;
                }
                if(((IDataDAO)daoInst).getHistoryType()==1){
                    // Means we need to register an 'AGenDAO'
                    String auditDaoName = daoName.replaceAll("custom", "generated");
                    // Both replacements apply to every match in the whole class name, so a name
                    // such as pkg.custom.XDAO becomes pkg.generated.XAGenDAO.
                    auditDaoName = auditDaoName.replaceAll("DAO", "AGenDAO");
                    DataAccessObject<DomainObject> auditDaoInst = (DataAccessObject<DomainObject>) Class.forName(auditDaoName).newInstance();
                    // If loading the derived class fails, the key and table registrations made
                    // above stay in place and only the error is logged.
                    factory.registerByArtificialKey(key + "A", connFactory, auditDaoInst);
                }else if(((IDataDAO)daoInst).getHistoryType()==2){
                    // Means we need to register an both 'AGenDAO' and 'BGenDAO'
                    String auditDaoName = daoName.replaceAll("custom", "generated");
                    auditDaoName = auditDaoName.replaceAll("DAO", "AGenDAO");
                    DataAccessObject<DomainObject> auditDaoInst = (DataAccessObject<DomainObject>) Class.forName(auditDaoName).newInstance();
                    factory.registerByArtificialKey(key + "A", connFactory, auditDaoInst);
    
                    String baseDaoName = daoName.replaceAll("custom", "generated");
                    baseDaoName = baseDaoName.replaceAll("DAO", "BGenDAO");
                    DataAccessObject<DomainObject> baseDaoInst = (DataAccessObject<DomainObject>) Class.forName(baseDaoName).newInstance();
                    factory.registerByArtificialKey(key + "B", connFactory, baseDaoInst);
                }
            }catch (IllegalAccessException e){
                LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " not found!!",e);
            }catch (InstantiationException e){
                LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " unable to instantiate!!",e);
            }catch (ClassNotFoundException e){
                LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " not found!!",e);
            }catch (RuntimeException e){
                LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " not found!!",e);
            } catch(Exception e) {
            	LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " not found!!",e);
            } 
            LOGGER.info("loadAndRegisterCustomDAOs: leaving the method");
        }   
        LOGGER.debug("loadResources is completed successfully");
    }

	public void loadResources(ConnectionFactory pConnFactory ,int chunkSize){
		LOGGER.info("loadAndRegisterCustomDAOs: entering the method");        
        Converters.addConverter(new RowidToStringConverter());
        Converters.addConverter(new BinaryDocumentToInputStreamConverter());
        Converters.addConverter(new OracleTimestampToSQLTimestampConverter());
        // These fields must be set before any task is submitted, because the pooled tasks read
        // factory, connFactory and props; submitting to the executor makes these writes visible to
        // the worker threads.
        this.chunkSize=chunkSize;
        factory = BatchDAOFactory.getInstance();
        connFactory = pConnFactory;
        props = FwProperty.getInstance().getProperties("fast4jCustomDAOsList");
        
        // Snapshot of the keys so the list can be split into index ranges with subList.
        List<Object> keyArray = Arrays.asList(props.keySet().toArray());
        // The pool gets chunkSize - 1 threads, so chunkSize must be at least 2: 1 gives
        // newFixedThreadPool a zero size, which it rejects, and 0 also divides by zero below.
        int counter = chunkSize -1;
        // at least one key per slice so the loop always advances
        traverse= Math.max(1, keyArray.size()/ this.chunkSize);
        
        ExecutorService executor = Executors.newFixedThreadPool(counter);
        
        // With 25 keys and chunkSize 10, traverse is 2, giving 13 slices ([0,2) up to [24,25)) on
        // a pool of 9 threads, so the extra slices wait in the executor's queue; with 5 keys
        // traverse is 1, one key per slice.
        for(int i=0;i<keyArray.size();i=i+traverse){
        	LOGGER.info("Start "+ i + " End "+ ((i+traverse) < keyArray.size() ? i+traverse : keyArray.size() ));
        	final List<Object> smallList =keyArray.subList(i,(i+traverse )< keyArray.size() ? i+traverse : keyArray.size());
        	// The Thread object is only used as a Runnable and is never started itself; getName()
        	// inside run returns this object's name, the counter value, which counts down from
        	// chunkSize - 1 and can go negative when there are more slices than threads.
        	Thread r = new Thread(String.valueOf(counter)){
        		@Override
				public void run() {
        			LOGGER.info("Starting load action in Thread # :"+getName());
					NGBatchInitializeResource.this.performLoadAction(smallList);
        			LOGGER.info("Completed load action in Thread # :"+getName());
				}
        	};
        	executor.execute(r);
        	counter--;
        }
        // shutdown accepts no new tasks but lets queued slices finish; the loop below polls every
        // five seconds until all of them are done.
        executor.shutdown();
        while(!executor.isTerminated()){
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				LOGGER.error("error in one of the loader threads...",e);
			}
		}
        LOGGER.debug("loadResources is completed successfully");
    }
	
	/**
	 * Same per-key registration as the serial method, but it reads the shared fields, so it
	 * depends on the two-argument loadResources having set them first.
	 */
	private void performLoadAction(List<Object> keyArray) {
		for(Object object : keyArray){
			String key =(String)object;
            String daoName = props.getProperty(key);
            LOGGER.info("loadAndRegisterCustomDAOs: Trying to register dao with name: " + daoName);
            try{
                LOGGER.info("loadAndRegisterCustomDAOs: Getting DAO Instance: " + daoName);
                DataAccessObject<DomainObject> daoInst = (DataAccessObject<DomainObject>) Class.forName(daoName).newInstance();
                LOGGER.info("loadAndRegisterCustomDAOs: Created DAO Instance: " + daoInst);
                factory.registerByArtificialKey(key, connFactory, daoInst);
                LOGGER.info("loadAndRegisterCustomDAOs: Registered DAO Instance: " + daoInst + " against key: " + key );
                String table = ((IDataDAO)daoInst).getTableName();
                factory.registerByArtificialKey(table, connFactory, daoInst);
                LOGGER.info("loadAndRegisterCustomDAOs: Registered DAO Instance: " + daoInst + " against table: " + table );
                if(((IDataDAO)daoInst).getHistoryType()==0){
                    continue;
                }
                if(((IDataDAO)daoInst).getHistoryType()==1){
                    // Means we need to register an 'AGenDAO'
                    String auditDaoName = daoName.replaceAll("custom", "generated");
                    auditDaoName = auditDaoName.replaceAll("DAO", "AGenDAO");
                    DataAccessObject<DomainObject> auditDaoInst = (DataAccessObject<DomainObject>) Class.forName(auditDaoName).newInstance();
                    factory.registerByArtificialKey(key + "A", connFactory, auditDaoInst);
                }else if(((IDataDAO)daoInst).getHistoryType()==2){
                    // Means we need to register an both 'AGenDAO' and 'BGenDAO'
                    String auditDaoName = daoName.replaceAll("custom", "generated");
                    auditDaoName = auditDaoName.replaceAll("DAO", "AGenDAO");
                    DataAccessObject<DomainObject> auditDaoInst = (DataAccessObject<DomainObject>) Class.forName(auditDaoName).newInstance();
                    factory.registerByArtificialKey(key + "A", connFactory, auditDaoInst);
    
                    String baseDaoName = daoName.replaceAll("custom", "generated");
                    baseDaoName = baseDaoName.replaceAll("DAO", "BGenDAO");
                    DataAccessObject<DomainObject> baseDaoInst = (DataAccessObject<DomainObject>) Class.forName(baseDaoName).newInstance();
                    factory.registerByArtificialKey(key + "B", connFactory, baseDaoInst);
                }
            }catch (InstantiationException e){
                LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " unable to instantiate!!",e);
            } catch(Exception e) {
            	LOGGER.error("loadAndRegisterCustomDAOs: Custom DAO " + daoName + " not found!!",e);
            } 
            // This message is logged once per key, not once per call.
            LOGGER.info("loadAndRegisterCustomDAOs: leaving the method");
		}
	}

}
