/*
 * Keeps QcCaseReadingCargo entries in an AbstractCollectionImpl. Slot 0 doubles as the single
 * current record for getCargo, setCargo and their AbstractCargo forms, while the results methods
 * load and return the list as QcCaseReadingCargo arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcCaseReadingCargo rows of QC_CASE_READING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcCaseReadingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcCaseReading";
	}

	public QcCaseReadingCollection()
	{
		super();
	}

	public QcCaseReadingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a fixed label with no entry data.
		return "QcCaseReading:";
	}

	public QcCaseReadingCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection grows to size 1 here, so a read alters getResultsSize.
			this.add(new QcCaseReadingCargo());
		}
		return (QcCaseReadingCargo) this.get(0);
	}

	public void setCargo(QcCaseReadingCargo newCargo)
	{
		if (this.size() == 0)
		{
			// add is required when empty because slot 0 does not exist yet; otherwise slot 0 is
			// overwritten and later entries stay.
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another subtype throws ClassCastException here; null passes and is stored.
		this.setCargo((QcCaseReadingCargo) cargo);
	}

	public void setResults(QcCaseReadingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			// Copies entries in array order; a null array throws only after the clear has emptied
			// the collection.
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcCaseReadingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcCaseReadingCargo[])
		{
			QcCaseReadingCargo[] cbArray = (QcCaseReadingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcCaseReadingCargo[] getResults()
	{
		QcCaseReadingCargo[] cbArray = new QcCaseReadingCargo[this.size()];
		// The array is sized to size() and toArray's return value is dropped, so this relies on
		// the supplied array being filled.
		this.toArray(cbArray);
		return cbArray;
	}

	public QcCaseReadingCargo getResults(int idx)
	{
		return (QcCaseReadingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcCaseReadingCargo[])
		{
			// The same array reference is returned, with no copy made.
			return (QcCaseReadingCargo[]) obj;
		}
		else if (obj instanceof QcCaseReadingCargo)
		{
			QcCaseReadingCargo[] cargos = { (QcCaseReadingCargo) obj };
			return cargos;
		}
		return null;
	}
}
