/*
 * Typed list over AbstractCollectionImpl for QaUniverseEdgCargo. It serves one record at slot 0
 * through getCargo and setCargo, and the full list through setResults, setGenericResults and
 * getResults, each casting entries back to QaUniverseEdgCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaUniverseEdgCargo rows of QA_UNIVERSE_EDG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaUniverseEdgCollection extends AbstractCollectionImpl
{
	/**
	 * Left at 1; any change breaks reading earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdg";
	}

	public QaUniverseEdgCollection()
	{
		super();
	}

	public QaUniverseEdgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaUniverseEdg:";
	}

	public QaUniverseEdgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection gets a blank cargo first, so get(0) below always has an entry.
			this.add(new QaUniverseEdgCargo());
		}
		return (QaUniverseEdgCargo) this.get(0);
	}

	public void setCargo(QaUniverseEdgCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first entry changes; entries after it are kept.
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
		// A different subtype throws ClassCastException here with the collection unchanged.
		this.setCargo((QaUniverseEdgCargo) cargo);
	}

	public void setResults(QaUniverseEdgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaUniverseEdgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaUniverseEdgCargo[])
		{
			QaUniverseEdgCargo[] cbArray = (QaUniverseEdgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaUniverseEdgCargo[] getResults()
	{
		// Sized to the current entry count, so an empty collection yields a zero-length array.
		QaUniverseEdgCargo[] cbArray = new QaUniverseEdgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaUniverseEdgCargo getResults(int idx)
	{
		return (QaUniverseEdgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaUniverseEdgCargo[])
		{
			// Returns the caller's array itself rather than a copy.
			return (QaUniverseEdgCargo[]) obj;
		}
		else if (obj instanceof QaUniverseEdgCargo)
		{
			QaUniverseEdgCargo[] cargos = { (QaUniverseEdgCargo) obj };
			return cargos;
		}
		return null;
	}
}
