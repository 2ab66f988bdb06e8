/*
 * Typed list over AbstractCollectionImpl for QaSampleEdgCargo. Callers treat slot 0 as the current
 * record through getCargo and setCargo, or exchange the whole list as arrays through the results
 * methods, which cast each entry back to QaSampleEdgCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleEdgCargo rows of QA_SAMPLE_EDG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleEdgCollection extends AbstractCollectionImpl
{
	/**
	 * Stays at 1; a new value stops older serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleEdg";
	}

	public QaSampleEdgCollection()
	{
		super();
	}

	public QaSampleEdgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleEdg:";
	}

	public QaSampleEdgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// The get below is only reached with at least one entry, because an empty collection
			// first receives a blank cargo.
			this.add(new QaSampleEdgCargo());
		}
		return (QaSampleEdgCargo) this.get(0);
	}

	public void setCargo(QaSampleEdgCargo newCargo)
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
		this.setCargo((QaSampleEdgCargo) cargo);
	}

	public void setResults(QaSampleEdgCargo[] cbArray)
	{
		this.clear();
		// A zero-length array leaves the collection empty.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleEdgCargo cb)
	{
		// Overwrites the entry at idx; unlike setCargo, there is no add when the position is
		// missing.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleEdgCargo[])
		{
			QaSampleEdgCargo[] cbArray = (QaSampleEdgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleEdgCargo[] getResults()
	{
		QaSampleEdgCargo[] cbArray = new QaSampleEdgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleEdgCargo getResults(int idx)
	{
		return (QaSampleEdgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleEdgCargo[])
		{
			// Same reference, no copy; a single cargo becomes a one-element array and anything
			// else yields null.
			return (QaSampleEdgCargo[]) obj;
		}
		else if (obj instanceof QaSampleEdgCargo)
		{
			QaSampleEdgCargo[] cargos = { (QaSampleEdgCargo) obj };
			return cargos;
		}
		return null;
	}
}
