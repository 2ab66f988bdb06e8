/*
 * Moves QC worksheets between callers and the database. insertWorksheet and updateWorksheet take
 * the sample's universe id from its sample EDG row and stamp it on the worksheet before writing
 * it. selectWorksheet reads a worksheet back and turns its Blob into a byte array. loadFileRpQueue
 * inserts a report queue row, and inputStreamToBytes reads a stream fully into memory. Checked
 * data-layer exceptions are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaWorksheetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaWorksheetCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaWorksheetCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpQueueCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;

public class QCFileUploadBO extends QcLtcUtill {
	
	
	public QCFileUploadBO(Connection aCon) {
		
	}

	public QCFileUploadBO() {
		
	}

	@Override
	public void doExtract() throws Exception {
		
	}	
	

	/**
	 * This returns 0. A missing file is only logged; a failed insert is thrown as a GenericRunTimeException.
	 */
	public  int loadFileRpQueue(File f){
		
		InputStream is = null; 
		
		// A missing file leaves is null, so the close in finally is skipped, and the insert below
		// still runs.
		try{
		is = new FileInputStream(f); 
		}
		catch (FileNotFoundException e) {
			Debug.println ("Exception in loadFileRpQueue method of QCFileUploadBO");
		}
		
		
		RpQueueCollection col = new RpQueueCollection();
		RpQueueCargo cargo = new RpQueueCargo();
		
		try{
			col.setCargo(cargo);
			// Inserts an RpQueueCargo with no fields set.
			col.insert();
		    }
			catch (Exception e1) {
				
				Debug.println ("Exception in loadFileRpQueue method of QCFileUploadBO");
				throw new GenericRunTimeException(e1);
			}
			finally {
				// The finally closes the stream whether the insert succeeds or throws.
				if(is!=null){
				    try { is.close(); } catch (IOException e2) { Debug.println ("Exception in loadFileRpQueue method of QCFileUploadBO"); }
				}
			}
		    
	       
		    return 0;
	}
	
	public  void insertWorksheet(QaWorksheetCargo cargo) throws GenericRunTimeException{
		
		
		// New worksheets are written as version 1, the same version selectWorksheet reads.
		cargo.setVersionId(1l);
		long univId = 0; 
		QaWorksheetCustomCollection qaCol = new QaWorksheetCustomCollection();
		
		QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
		QaSampleEdgCargo qaSECargo = new QaSampleEdgCargo();
		qaSECargo.setSampleId(cargo.getSampleId());
		qaSECol.setCargo(qaSECargo);		

		try{
			
			// Finds the sample EDG rows for the worksheet's sample id; only the first match's
			// universe id is used.
			QaSampleEdgCargo[] crgs =
				(QaSampleEdgCargo[]) qaSECol.select("findBySampleIDAndSampleEdgID");

		if(crgs!=null && crgs.length>0){
			
			univId = crgs[0].getUniverseId();
		}		
		
		// When no row matches, univId stays 0 and the worksheet is saved with universe id 0.
		cargo.setUniverseId(univId);
		qaCol.setCargo(cargo);	
		qaCol.insert();
		}		
		catch (ApplicationException e) {
			Debug.println ("Exception in insertWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		catch (FrameworkException e) {
			Debug.println ("Exception in insertWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		    
	}
	
	public  void updateWorksheet(QaWorksheetCargo cargo) throws GenericRunTimeException{
		
		// Same universe lookup as insertWorksheet, but the cargo's version id is left as the
		// caller set it.
		long univId = 0; 
		QaWorksheetCustomCollection qaCol = new QaWorksheetCustomCollection();
		
		QaSampleEdgCollection qaSECol = new QaSampleEdgCollection();
		QaSampleEdgCargo qaSECargo = new QaSampleEdgCargo();
		qaSECargo.setSampleId(cargo.getSampleId());
		qaSECol.setCargo(qaSECargo);		

		try{
			
			QaSampleEdgCargo[] crgs =
				(QaSampleEdgCargo[]) qaSECol.select("findBySampleIDAndSampleEdgID");

		if(crgs!=null && crgs.length>0){
			
			univId = crgs[0].getUniverseId();
		}		
		
		cargo.setUniverseId(univId);
		qaCol.setCargo(cargo);	
		qaCol.update();
		}		
		catch (ApplicationException e) {
			Debug.println ("Exception in updateWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		catch (FrameworkException e) {
			Debug.println ("Exception in updateWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		    
	}
	
	public  QaWorksheetCargo selectWorksheet(QaWorksheetCargo cargo){
		
		QaWorksheetCollection qaWCol = new QaWorksheetCollection();
		
		// The version is forced to 1, overwriting any version the caller set.
		cargo.setVersionId(1l);
		qaWCol.setCargo(cargo);	
		// Returned when nothing matches, so the caller gets an empty cargo, never null.
		QaWorksheetCargo qaNCargo = new QaWorksheetCargo();
		
		try{
		
			QaWorksheetCargo[] crgs =
				(QaWorksheetCargo[]) qaWCol.select("findByPrimaryKey");
			
			if(crgs!=null && crgs.length>0){
			
			qaNCargo = crgs[0]; 
			
			if (qaNCargo.getWorksheet()!=null){
			
			 
			try{
			
			Blob blob = qaNCargo.getWorksheet();

			int len = (int)blob.length();
			// Blob positions start at 1 in JDBC, so this copies the whole blob; fsize records its
			// length.
			byte[] arr = blob.getBytes(1, len);
			
			qaNCargo.setFsize(len);			
			qaNCargo.setByteArr(arr);
			// The Blob is cleared after copying, so the returned cargo carries only the byte
			// array.
			qaNCargo.setWorksheet(null);
			}catch(Exception e){
				e.printStackTrace();
				throw new GenericRunTimeException(e);
			}
			
			}
			
			
		}
		    
		}		
		catch (ApplicationException e) {
			Debug.println ("Exception in selectWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		catch (FrameworkException e) {
			Debug.println ("Exception in selectWorksheet method of QCFileUploadBO");
			throw new GenericRunTimeException(e);
		}
		
		return qaNCargo;
		    
	}
	
	public byte[] inputStreamToBytes(InputStream in) throws IOException  
	{  
	    ByteArrayOutputStream out = new ByteArrayOutputStream(1024);  
	    // Reads in 1024-byte chunks until read returns -1; an empty stream yields an empty array.
	    byte[] buffer = new byte[1024];
	    int len;  
	    while((len = in.read(buffer)) >= 0) 
	    {  
	        out.write(buffer, 0, len);  
	    }  
	    // The caller's stream is closed here, so it can't be read again after this call.
	    in.close();  
	    out.close();  
	    
	    return out.toByteArray();  
	}
}
