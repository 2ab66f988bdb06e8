/*
 * Keeps QaReviewErrorsCargo objects in the inherited list, read one at a time or as a batch.
 * getCargo and setCargo act on index 0, creating a blank cargo when needed, and the abstract-cargo
 * pair forwards to them. setResults replaces the list from an array, setGenericResults appends to
 * it, and getResults returns its entries in a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrorsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaReviewErrorsCargo rows of QA_REVIEW_ERRORS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaReviewErrorsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaReviewErrors";
	}

	public QaReviewErrorsCollection()
	{
		super();
	}

	public QaReviewErrorsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaReviewErrors:";
	}

	/**
	 * An empty list first gets a fresh blank cargo, so after this call the collection holds at
	 * least one entry.
	 */
	public QaReviewErrorsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaReviewErrorsCargo());
		}
		return (QaReviewErrorsCargo) this.get(0);
	}

	public void setCargo(QaReviewErrorsCargo newCargo)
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
		this.setCargo((QaReviewErrorsCargo) cargo);
	}

	public void setResults(QaReviewErrorsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Goes through set rather than add, so it replaces the element at idx instead of inserting a
	 * new one.
	 */
	public void setResults(int idx, QaReviewErrorsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaReviewErrorsCargo[])
		{
			QaReviewErrorsCargo[] cbArray = (QaReviewErrorsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaReviewErrorsCargo[] getResults()
	{
		QaReviewErrorsCargo[] cbArray = new QaReviewErrorsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaReviewErrorsCargo getResults(int idx)
	{
		return (QaReviewErrorsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only inspects its argument: a cargo array is returned unchanged, one cargo is wrapped in a
	 * one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaReviewErrorsCargo[])
		{
			return (QaReviewErrorsCargo[]) obj;
		}
		else if (obj instanceof QaReviewErrorsCargo)
		{
			QaReviewErrorsCargo[] cargos = { (QaReviewErrorsCargo) obj };
			return cargos;
		}
		return null;
	}
}
