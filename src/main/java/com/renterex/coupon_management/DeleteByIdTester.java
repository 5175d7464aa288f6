/*
 * Deletes the coupon with id 4; if no such row exists, only a message is printed.
 */
package com.renterex.coupon_management;

import com.renterex.coupon_management.dao.CouponDAOImpl;

public class DeleteByIdTester {
	public static void main(String[] args) {
		CouponDAOImpl couponDAOImpl=new CouponDAOImpl();
		couponDAOImpl.deleteById(4);
	}

}
