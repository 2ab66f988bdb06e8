/*
 * Gathers the output for one error file: two lists of detail records plus single slots for T, A, C
 * and F record objects. The lists start as synchronized, presized wrappers so several threads can
 * add to them, while the single-record fields are plain references that only their setters change.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.in.batch.vo.InSendARec;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendCRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendFRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendTRec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class In1099ErrorReport
{
    /**
     * The synchronized wrapper locks the list on each add or get, but iterating over it needs an
     * explicit synchronized block on the list, or another thread's add can cause
     * ConcurrentModificationException.
     */
    private List<InSendBRec> bRecToSendToErrorFile = Collections.synchronizedList( new ArrayList<InSendBRec>( 50 ) );
    private List<InSendCRec> kRecToSendToErrorFile = Collections.synchronizedList( new ArrayList<InSendCRec>( 50 ) );
    private InSendTRec tRecords;
    private InSendARec inSendARec;
    private InSendCRec inSendCRec;
    private InSendFRec inSendFRec;

    public List<InSendBRec> getbRecToSendToErrorFile()
    {
        return bRecToSendToErrorFile;
    }

    /**
     * Stores the caller's list as is, so the synchronized wrapper created above no longer applies
     * unless the caller passes one.
     */
    public void setbRecToSendToErrorFile( List<InSendBRec> bRecToSendToErrorFile )
    {
        this.bRecToSendToErrorFile = bRecToSendToErrorFile;
    }

    public List<InSendCRec> getkRecToSendToErrorFile()
    {
        return kRecToSendToErrorFile;
    }

    public void setkRecToSendToErrorFile( List<InSendCRec> kRecToSendToErrorFile )
    {
        this.kRecToSendToErrorFile = kRecToSendToErrorFile;
    }

    public InSendTRec gettRecords()
    {
        return tRecords;
    }

    public void settRecords( InSendTRec tRecords )
    {
        this.tRecords = tRecords;
    }

    public InSendARec getInSendARec()
    {
        return inSendARec;
    }

    public void setInSendARec( InSendARec inSendARec )
    {
        this.inSendARec = inSendARec;
    }

    public InSendCRec getInSendCRec()
    {
        return inSendCRec;
    }

    public void setInSendCRec( InSendCRec inSendCRec )
    {
        this.inSendCRec = inSendCRec;
    }

    public InSendFRec getInSendFRec()
    {
        return inSendFRec;
    }

    public void setInSendFRec( InSendFRec inSendFRec )
    {
        this.inSendFRec = inSendFRec;
    }

}
