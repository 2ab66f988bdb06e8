/*
 * Holds QaReviewCargo objects in the inherited list, used either as one record at index 0 through
 * getCargo and setCargo or as a whole array through the results methods. getAbstractCargo and
 * setAbstractCargo forward to the typed pair. A getCargo call on an empty list inserts a blank
 * QaReviewCargo that stays there.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaReviewCargo rows of QA_REVIEW. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaReviewCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaReview";
	}

	public QaReviewCollection()
	{
		super();
	}

	public QaReviewCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaReview:";
	}

	public QaReviewCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaReviewCargo());
		}
		return (QaReviewCargo) this.get(0);
	}

	public void setCargo(QaReviewCargo newCargo)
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
	 * Any AbstractCargo that is not a QaReviewCargo fails the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QaReviewCargo) cargo);
	}

	/**
	 * Clears then appends in array order; a null array throws once the list is already empty.
	 */
	public void setResults(QaReviewCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaReviewCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaReviewCargo[])
		{
			QaReviewCargo[] cbArray = (QaReviewCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaReviewCargo[] getResults()
	{
		QaReviewCargo[] cbArray = new QaReviewCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaReviewCargo getResults(int idx)
	{
		return (QaReviewCargo) this.get(idx);
	}

	/**
	 * Reports the raw size and, unlike getCargo, never adds an entry.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the list; returns an array as the same object, wraps a single cargo in a
	 * one-element array, and otherwise gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaReviewCargo[])
		{
			return (QaReviewCargo[]) obj;
		}
		else if (obj instanceof QaReviewCargo)
		{
			QaReviewCargo[] cargos = { (QaReviewCargo) obj };
			return cargos;
		}
		return null;
	}
}
