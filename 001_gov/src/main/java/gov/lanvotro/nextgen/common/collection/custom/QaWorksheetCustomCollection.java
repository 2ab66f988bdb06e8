/*
 * Holds QaWorksheetCargo entries, the same cargo class as QaWorksheetCollection, but reports its
 * own getTYPE value and label. Single-record use goes through slot 0 and bulk use through the
 * results arrays, with every read cast to QaWorksheetCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaWorksheetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaWorksheetCargo rows of QA_WORKSHEET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaWorksheetCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// This and toString are the only values that differ from QaWorksheetCollection, which
		// stores the same cargo class.
		return "gov.lanvotro.nextgen.common.collection.custom.QaWorksheetCustom";
	}

	public QaWorksheetCustomCollection()
	{
		super();
	}

	public QaWorksheetCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaWorksheetCustom:";
	}

	public QaWorksheetCargo getCargo()
	{
		if (this.size() == 0)
		{
			// This blank entry is added once; later calls return it until setCargo or setResults
			// replaces it.
			this.add(new QaWorksheetCargo());
		}
		return (QaWorksheetCargo) this.get(0);
	}

	public void setCargo(QaWorksheetCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QaWorksheetCargo) cargo);
	}

	public void setResults(QaWorksheetCargo[] cbArray)
	{
		// With a 3-element array, the collection ends with exactly those 3 entries in order,
		// whatever it held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaWorksheetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaWorksheetCargo[])
		{
			// Adds on top of existing entries; a lone cargo or null is ignored rather than added.
			QaWorksheetCargo[] cbArray = (QaWorksheetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaWorksheetCargo[] getResults()
	{
		QaWorksheetCargo[] cbArray = new QaWorksheetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaWorksheetCargo getResults(int idx)
	{
		return (QaWorksheetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaWorksheetCargo[])
		{
			return (QaWorksheetCargo[]) obj;
		}
		else if (obj instanceof QaWorksheetCargo)
		{
			// Wraps the single cargo so the return value is always an array when the input is
			// accepted.
			QaWorksheetCargo[] cargos = { (QaWorksheetCargo) obj };
			return cargos;
		}
		return null;
	}
}
