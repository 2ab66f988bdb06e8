/*
 * Gives typed access to a list of QcCaseReadingValidationCargo objects kept in the inherited
 * AbstractCollectionImpl storage. Bulk data comes in through setResults, which replaces the
 * contents, or setGenericResults, which appends to them. Data goes out through getResults. The
 * single-cargo accessors and their AbstractCargo forms all work on position 0. Reading that
 * position on an empty collection first inserts a default cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingValidationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcCaseReadingValidationCargo rows of QC_CASE_READING_VALIDATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcCaseReadingValidationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcCaseReadingValidation";
	}

	public QcCaseReadingValidationCollection()
	{
		super();
	}

	public QcCaseReadingValidationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcCaseReadingValidation:";
	}

	/**
	 * On an empty collection a default cargo is added before position 0 is read, so this getter
	 * raises the size from 0 to 1.
	 */
	public QcCaseReadingValidationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcCaseReadingValidationCargo());
		}
		return (QcCaseReadingValidationCargo) this.get(0);
	}

	public void setCargo(QcCaseReadingValidationCargo newCargo)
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
	 * The cast runs before setCargo, so a cargo of another type throws ClassCastException and
	 * nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcCaseReadingValidationCargo) cargo);
	}

	public void setResults(QcCaseReadingValidationCargo[] cbArray)
	{
		// The clear runs before the array is read, so passing null empties the collection and then
		// throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcCaseReadingValidationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults. A null argument, a single cargo or any other
	 * type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcCaseReadingValidationCargo[])
		{
			QcCaseReadingValidationCargo[] cbArray = (QcCaseReadingValidationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcCaseReadingValidationCargo[] getResults()
	{
		QcCaseReadingValidationCargo[] cbArray = new QcCaseReadingValidationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcCaseReadingValidationCargo getResults(int idx)
	{
		return (QcCaseReadingValidationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Uses only its argument, not the collection's contents. An array comes back as the same
	 * instance, a lone cargo is wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcCaseReadingValidationCargo[])
		{
			return (QcCaseReadingValidationCargo[]) obj;
		}
		else if (obj instanceof QcCaseReadingValidationCargo)
		{
			QcCaseReadingValidationCargo[] cargos = { (QcCaseReadingValidationCargo) obj };
			return cargos;
		}
		return null;
	}
}
