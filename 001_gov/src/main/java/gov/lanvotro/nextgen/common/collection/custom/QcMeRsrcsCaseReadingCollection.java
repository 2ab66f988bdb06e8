/*
 * Wraps the inherited list for QcMeRsrcsCaseReadingCargo objects, casting on each typed read.
 * setResults replaces the contents, setGenericResults appends to them, and getResults copies them
 * into a new array. Position 0 is shared by getCargo, setCargo and the AbstractCargo methods that
 * delegate to them. getCargo creates a default cargo there when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeRsrcsCaseReadingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcMeRsrcsCaseReadingCargo rows of QC_ME_RSRCS_CASE_READING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcMeRsrcsCaseReadingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcMeRsrcsCaseReading";
	}

	public QcMeRsrcsCaseReadingCollection()
	{
		super();
	}

	public QcMeRsrcsCaseReadingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcMeRsrcsCaseReading:";
	}

	/**
	 * If nothing is held yet, a default cargo is appended before position 0 is returned, changing
	 * the size from 0 to 1.
	 */
	public QcMeRsrcsCaseReadingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcMeRsrcsCaseReadingCargo());
		}
		return (QcMeRsrcsCaseReadingCargo) this.get(0);
	}

	public void setCargo(QcMeRsrcsCaseReadingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * The cast happens first, so passing a different cargo class throws ClassCastException with
	 * the collection untouched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcMeRsrcsCaseReadingCargo) cargo);
	}

	public void setResults(QcMeRsrcsCaseReadingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx in place instead of appending. There is no empty-list fallback
	 * like the one in setCargo.
	 */
	public void setResults(int idx, QcMeRsrcsCaseReadingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcMeRsrcsCaseReadingCargo[])
		{
			QcMeRsrcsCaseReadingCargo[] cbArray = (QcMeRsrcsCaseReadingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcMeRsrcsCaseReadingCargo[] getResults()
	{
		// Presized to the current size, so toArray writes straight into this array. An empty
		// collection gives a zero-length array.
		QcMeRsrcsCaseReadingCargo[] cbArray = new QcMeRsrcsCaseReadingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcMeRsrcsCaseReadingCargo getResults(int idx)
	{
		return (QcMeRsrcsCaseReadingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not look at the collection. An array is returned as is, one cargo is wrapped into an
	 * array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcMeRsrcsCaseReadingCargo[])
		{
			return (QcMeRsrcsCaseReadingCargo[]) obj;
		}
		else if (obj instanceof QcMeRsrcsCaseReadingCargo)
		{
			QcMeRsrcsCaseReadingCargo[] cargos = { (QcMeRsrcsCaseReadingCargo) obj };
			return cargos;
		}
		return null;
	}
}
