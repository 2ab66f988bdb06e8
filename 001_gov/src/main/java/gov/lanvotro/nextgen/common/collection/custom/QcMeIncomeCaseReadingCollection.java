/*
 * Holds QcMeIncomeCaseReadingCargo objects in the inherited list and exposes them through typed
 * accessors. Lists are loaded either by setResults, which discards earlier contents, or by
 * setGenericResults, which keeps them. getResults returns them as an array. getCargo and setCargo,
 * also reached through the AbstractCargo methods, share position 0, and getCargo fills an empty
 * list with a default cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeIncomeCaseReadingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcMeIncomeCaseReadingCargo rows of QC_ME_INCOME_CASE_READING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcMeIncomeCaseReadingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcMeIncomeCaseReading";
	}

	public QcMeIncomeCaseReadingCollection()
	{
		super();
	}

	public QcMeIncomeCaseReadingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcMeIncomeCaseReading:";
	}

	public QcMeIncomeCaseReadingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcMeIncomeCaseReadingCargo());
		}
		return (QcMeIncomeCaseReadingCargo) this.get(0);
	}

	/**
	 * On a non-empty collection only position 0 is replaced and the other cargos are kept. On an
	 * empty one the cargo is appended.
	 */
	public void setCargo(QcMeIncomeCaseReadingCargo newCargo)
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
	 * Goes through getCargo, so on an empty collection it adds and returns a default cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcMeIncomeCaseReadingCargo) cargo);
	}

	public void setResults(QcMeIncomeCaseReadingCargo[] cbArray)
	{
		// This clear happens before the array is touched, so a null argument leaves nothing behind
		// and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcMeIncomeCaseReadingCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing entries and appends the new ones, unlike setResults. Arguments of any other
	 * type, or null, change nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcMeIncomeCaseReadingCargo[])
		{
			QcMeIncomeCaseReadingCargo[] cbArray = (QcMeIncomeCaseReadingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcMeIncomeCaseReadingCargo[] getResults()
	{
		QcMeIncomeCaseReadingCargo[] cbArray = new QcMeIncomeCaseReadingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcMeIncomeCaseReadingCargo getResults(int idx)
	{
		return (QcMeIncomeCaseReadingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on the argument. The same array instance is returned for an array, a lone cargo
	 * gets a one-element array, and other values return null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcMeIncomeCaseReadingCargo[])
		{
			return (QcMeIncomeCaseReadingCargo[]) obj;
		}
		else if (obj instanceof QcMeIncomeCaseReadingCargo)
		{
			QcMeIncomeCaseReadingCargo[] cargos = { (QcMeIncomeCaseReadingCargo) obj };
			return cargos;
		}
		return null;
	}
}
