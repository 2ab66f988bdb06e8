/*
 * Typed wrapper for QcStateCargo objects over the inherited list. setResults and setGenericResults
 * load it, getResults reads it out as an array, and the single-cargo methods all target position
 * 0. When the list is empty, getCargo and getAbstractCargo add a default cargo before returning
 * it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcStateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcStateCargo rows of QC_STATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcStateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcState";
	}

	public QcStateCollection()
	{
		super();
	}

	public QcStateCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label only, without listing the cargos held.
	 */
	@Override
	public String toString()
	{
		return "QcState:";
	}

	public QcStateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcStateCargo());
		}
		return (QcStateCargo) this.get(0);
	}

	public void setCargo(QcStateCargo newCargo)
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

	/**
	 * Delegates to getCargo, so calling it on an empty collection inserts a default cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * A cargo of another type fails the cast with ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcStateCargo) cargo);
	}

	public void setResults(QcStateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcStateCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcStateCargo[])
		{
			QcStateCargo[] cbArray = (QcStateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcStateCargo[] getResults()
	{
		// Sized to size() so toArray fills it directly. An empty collection yields a zero-length
		// array.
		QcStateCargo[] cbArray = new QcStateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcStateCargo getResults(int idx)
	{
		return (QcStateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Ignores the collection. An array is returned unchanged, a lone cargo is wrapped in a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcStateCargo[])
		{
			return (QcStateCargo[]) obj;
		}
		else if (obj instanceof QcStateCargo)
		{
			QcStateCargo[] cargos = { (QcStateCargo) obj };
			return cargos;
		}
		return null;
	}
}
