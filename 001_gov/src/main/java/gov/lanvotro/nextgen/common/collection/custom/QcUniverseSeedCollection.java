/*
 * Gives typed access to QcUniverseSeedCargo objects held in the inherited list. setResults
 * replaces the list, setGenericResults adds to it, and getResults returns a copy as an array.
 * Position 0 doubles as the single cargo for getCargo, setCargo and their AbstractCargo forms.
 * getCargo creates a default cargo there on an empty list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcUniverseSeedCargo rows of QC_UNIVERSE_SEED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcUniverseSeedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeed";
	}

	public QcUniverseSeedCollection()
	{
		super();
	}

	public QcUniverseSeedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcUniverseSeed:";
	}

	public QcUniverseSeedCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcUniverseSeedCargo());
		}
		return (QcUniverseSeedCargo) this.get(0);
	}

	/**
	 * Only position 0 is replaced and later cargos remain. On an empty collection the cargo is
	 * appended instead.
	 */
	public void setCargo(QcUniverseSeedCargo newCargo)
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
	 * The cast precedes setCargo, so a cargo of a different class throws ClassCastException and
	 * the collection stays as it was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcUniverseSeedCargo) cargo);
	}

	public void setResults(QcUniverseSeedCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcUniverseSeedCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing. Input that is not an array of this cargo type, null included,
	 * has no effect.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcUniverseSeedCargo[])
		{
			QcUniverseSeedCargo[] cbArray = (QcUniverseSeedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcUniverseSeedCargo[] getResults()
	{
		// The array is sized exactly to size(), so toArray fills it in place. An empty collection
		// gives a zero-length array.
		QcUniverseSeedCargo[] cbArray = new QcUniverseSeedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcUniverseSeedCargo getResults(int idx)
	{
		return (QcUniverseSeedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone. An array is returned as the same instance, one cargo becomes a
	 * one-element array, and other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcUniverseSeedCargo[])
		{
			return (QcUniverseSeedCargo[]) obj;
		}
		else if (obj instanceof QcUniverseSeedCargo)
		{
			QcUniverseSeedCargo[] cargos = { (QcUniverseSeedCargo) obj };
			return cargos;
		}
		return null;
	}
}
