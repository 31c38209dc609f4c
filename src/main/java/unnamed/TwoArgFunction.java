package unnamed;

/**
 * TwoArgFunction<T1,T2,R>。
 * r = function(arg1,arg2)，把两个对象进行某种运算的函数接口。
 *				泛型：T1是第一个参数，T2是第二个参数，R是返回值。
 */
public interface TwoArgFunction<T1,T2,R> {
	//将两个对象进行某种运算的方法R r = call(T1 arg1,T2 arg2)
	public R call(T1 arg1,T2 arg2);
}
