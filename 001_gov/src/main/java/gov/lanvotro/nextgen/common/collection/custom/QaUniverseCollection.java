/*
 * Stores QaUniverseCargo entries in an AbstractCollectionImpl for two styles of use: single-record
 * access at slot 0 and array-based bulk access. Typed and AbstractCargo accessors reach the same
 * first entry, so a write through either is seen by both.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaUniverseCargo rows of QA_UNIVERSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaUniverseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaUniverse";
	}

	public QaUniverseCollection()
	{
		super();
	}

	public QaUniverseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Only a constant label is returned.
		return "QaUniverse:";
	}

	public QaUniverseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaUniverseCargo());
		}
		return (QaUniverseCargo) this.get(0);
	}

	public void setCargo(QaUniverseCargo newCargo)
	{
		// Adds when empty, otherwise replaces slot 0; a collection of 2 stays at 2.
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
		// Delegates to getCargo, so it too adds a blank entry when the collection is empty.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QaUniverseCargo) cargo);
	}

	public void setResults(QaUniverseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaUniverseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaUniverseCargo[])
		{
			QaUniverseCargo[] cbArray = (QaUniverseCargo[]) obj;
			// Adds after existing entries without clearing; non-array arguments and null change
			// nothing.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaUniverseCargo[] getResults()
	{
		QaUniverseCargo[] cbArray = new QaUniverseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaUniverseCargo getResults(int idx)
	{
		return (QaUniverseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		// Counts every entry, including a blank one added by an earlier getCargo.
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaUniverseCargo[])
		{
			return (QaUniverseCargo[]) obj;
		}
		else if (obj instanceof QaUniverseCargo)
		{
			QaUniverseCargo[] cargos = { (QaUniverseCargo) obj };
			return cargos;
		}
		return null;
	}
}
